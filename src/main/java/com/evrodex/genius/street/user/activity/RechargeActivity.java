/*
 * Runs the recharge screen: it loads the recharge options into a horizontal list, lets the user
 * pick one and a payment path, then asks RechargePresenter to create an order for the chosen
 * price. The presenter answers through createOrderResult, which starts either the PayTask flow or
 * the IWXAPI flow. PayTask blocks, so it runs on a worker thread and posts its result to mHandler
 * on the main thread. The IWXAPI outcome comes back later as a PayEvent to cancelEvent. Both
 * outcomes read the shared dayNum for the success toast.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.adapter.ActivityAdapter;
import com.evrodex.genius.street.user.model.ActivityBean;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.PayResult;
import com.evrodex.genius.street.user.presenter.RechargePresenter;
import com.evrodex.genius.street.user.pview.RechargeView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements RechargeView {

    /**
     * Tags the PayTask result message that the worker thread posts to mHandler; handleMessage
     * ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rcv)
    RecyclerView rcv;


    /**
     * Replaced as a whole by getdatas, so this empty list only matters until onCreate runs.
     */
    private List<ActivityBean> list = new ArrayList<>();

    @Inject
    RechargePresenter homeListPresenter;

    @Override
    protected void initView() {
    }
    private ActivityAdapter adapter;

    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.iv_pay_wx)
    ImageView iv_pay_wx;
    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rl_pay_zfb;
    @BindView(R.id.iv_pay_zfb)
    ImageView iv_pay_zfb;

    @BindView(R.id.ll_commit)
    LinearLayout ll_commit;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    /**
     * Set to 1 by rl_pay_wx and to 2 by rl_pay_zfb, starting at 1. createOrderResult sends only 2
     * to aliPay and every other value to wxPay, so committing without tapping either option uses
     * wxPay.
     */
    private int pay_type=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge);

        // Injection has to come before attachView, because homeListPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        if(ll_root_base_view!=null){
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, (float)1)
                .init();


        // initRecyclerView must run first, because getdatas writes straight into the adapter it
        // creates.
        initRecyclerView();
        getdatas();
        // api is only read in wxPay, which runs after an order reply, so creating it at the end of
        // onCreate leaves it ready before any use.
        String app_id = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, app_id, true);
        api.registerApp(app_id);
    }

    /**
     * Fills the adapter and preselects the first option: tv_amount and dayNum come from item 0,
     * and setSel(1) marks it. This needs getRechargeList to return at least one item, because
     * index 0 is read without a check.
     */
    private void getdatas(){
        list = homeListPresenter.getRechargeList();
        adapter.updateListView(list,false);
        adapter.setSel(1);
        tv_amount.setText(adapter.listBeans.get(0).getPrice());
        dayNum = adapter.listBeans.get(0).getDayNum();

    }

    @OnClick({R.id.rl_pay_wx, R.id.rl_pay_zfb, R.id.ll_commit})
    public void onBankClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_wx:
                pay_type = 1;
                iv_pay_wx.setImageResource(R.mipmap.c_icon);
                iv_pay_zfb.setImageResource(R.mipmap.icon_login_no_selet);
                break;
            case R.id.rl_pay_zfb:
                pay_type = 2;
                iv_pay_zfb.setImageResource(R.mipmap.c_icon);
                iv_pay_wx.setImageResource(R.mipmap.icon_login_no_selet);

                break;
            case R.id.ll_commit:
                   // Blocks commit when the amount is empty or parses to 0, for example text
                   // "0.00". The text must otherwise be numeric, since it goes through
                   // Double.parseDouble.
                   if(TextUtils.isEmpty(tv_amount.getText().toString())||Double.parseDouble(tv_amount.getText().toString())==0){
                       showMessage("请选择服务");
                       return;
                   }


                // Sends the displayed price string and the current pay_type. The order reply
                // arrives asynchronously in createOrderResult.
                homeListPresenter.addRecharge(tv_amount.getText().toString().trim(),pay_type);
                break;


        }

    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcv.setLayoutManager(linearLayoutManager);
        adapter = new ActivityAdapter(this);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new ActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos,int sel) {
                tv_amount.setText(adapter.listBeans.get(pos).getPrice());
                dayNum = adapter.listBeans.get(pos).getDayNum();
                adapter.setSel(sel);
                adapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit path, including the close icon and both
        // payment-success branches, so they all share the same exit animation.
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    private IWXAPI api;
    /**
     * Day count of the selected option. Both success toasts read it, so it must still match the
     * option that was paid for when the payment result arrives.
     */
    private String dayNum;



    @Override
    public void createOrderResult(CreateOrderResult createOrderResult) {
        if(createOrderResult.getCode()==1){
            if(pay_type==2){
                if(!TextUtils.isEmpty(createOrderResult.getData().getPay_str())){
                    aliPay(createOrderResult.getData().getPay_str());
                }else{
                    showMessage("参数异常");
                }

            }else{
                wxPay(createOrderResult.getData());
            }
        }else{
            showMessage(createOrderResult.getMsg());
        }
    }


    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread. The result
     * map travels back to the main thread through mHandler instead of touching views from the
     * worker.
     */
    private void aliPay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override

            public void run() {

                PayTask alipay = new PayTask(RechargeActivity.this);

                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());

                Message msg = new Message();

                msg.what = SDK_PAY_FLAG;

                msg.obj = result;

                mHandler.sendMessage(msg);

            }

        };
        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }

    /**
     * Created with no Looper argument while the activity is constructed on the main thread, so
     * handleMessage runs there and may update views.
     */
    private Handler mHandler = new Handler() {



        @Override

        public void handleMessage(Message msg) {

            switch (msg.what) {

                case SDK_PAY_FLAG: {



                    // msg.obj is the map that aliPay put in, so this unchecked cast holds for
                    // SDK_PAY_FLAG messages.
                    PayResult  payResult = new PayResult((Map<String, String>) msg.obj);


                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Only resultStatus "9000" counts as success, which toasts the dayNum text and
                    // closes the screen. Every other status, including null, shows the failure
                    // message and keeps the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.Show(RechargeActivity.this, "购买成功", "【简历置顶"+dayNum+"天】", ToastUtil.Type.FINISH).show();

                        finish();


                    } else {


                        showMessage("购买失败");

                    }

                    break;

                }

                default:

                    break;

            }

        }

    };

    /**
     * Copies the order fields returned by the server into a PayReq and hands it to api. The
     * outcome is not returned here; it arrives later through cancelEvent.
     */
    public void wxPay( CreateOrderResult.DataBean dataBean){

        PayReq request = new PayReq();
        request.appId = dataBean.getAppid();
        request.partnerId = dataBean.getPartnerid();
        request.prepayId= dataBean.getPrepayid();
        request.nonceStr= dataBean.getNoncestr();
        request.timeStamp=dataBean.getTimestamp();
        request.packageValue = dataBean.getPackage_str();
        request.sign= dataBean.getSign();
        request.extData = "app data";
        RDZLog.e("TAG","============================================="+dataBean.getAppid());

        // Marks the pending payment as this screen's, before sendReq, so that cancelEvent can tell
        // its own result apart from other payments.
        BaseApplication.payType= "recharge";

        api.sendReq(request);



    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent event) {

        if (event == null) {
            return;
        }
        if (!"recharge".equals(BaseApplication.payType)) {
            return;
        }

        // Error code 0 is handled like PayTask's success, -1 as failure and -2 as cancellation.
        // Any other code is ignored silently.
        if (event.getErrorCode() == 0) {
            ToastUtil.Show(RechargeActivity.this, "购买成功", "【简历置顶"+dayNum+"天】", ToastUtil.Type.FINISH).show();
            RDZLog.i("TAG", "收到通知:" + "支付成功!");
            finish();

        } else if (event.getErrorCode() == -1) {
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:" + "支付失败!"+",失败信息："+event.getErrorString());
        } else if (event.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:" + "您取消了支付!");
            showMessage("您取消了支付");
        }


    }


}
