/*
 * Balance and top-up screen. onCreate registers the WeChat API, sets up a three-column grid of
 * charge options and asks the presenter for balance data, which getMyMoneyResult fills into the
 * totals and the grid. Paying needs a selected option and a ticked agreement, then an invoice
 * dialog whose confirm calls toPay. toPayResult then either notifies the order directly on a
 * non-formal service, or starts Alipay on a worker thread, or sends a WeChat request. Alipay
 * results come back through mHandler, and WeChat results through the PayEvent subscriber
 * cancelEvent, which acts only when BaseApplication.payType was set by this screen's wxPay.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.PayResult;
import com.evrodex.genius.street.agent.dialog.CheckInvoiceDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_adapter.MyMoneyAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.MoneyModle;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MyMoneyView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的余额 充值
 */
public class MyMoneyDetailActivity extends BaseAgentActivity implements MyMoneyView {
    @Inject
    MyMoneyPresenter myMoneyPresenter;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    private MyMoneyAdapter myMoneyAdapter;
    @BindView(R.id.img_sel1)
    ImageView img_sel1;
    @BindView(R.id.img_sel2)
    ImageView img_sel2;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_ljcz)
    TextView tv_ljcz;
    @BindView(R.id.tv_xf)
    TextView tv_xf;
    @BindView(R.id.iv_xy)
    ImageView iv_xy;
    /**
     * Agreement checkbox state, toggled by ll_xy; tv_pay refuses to go on while it is false.
     */
    private boolean clickXy;

    /**
     * Row ll_sel1 sets 2 and row ll_sel2 sets 1. The default and onCreate both select 1, with
     * img_sel2 shown as pressed.
     */
    private int payType = 1;       //支付方式  1=微信支付 2=支付宝
    /**
     * The what value that aliPay puts on its message, so mHandler can recognise the Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IWXAPI api;

    /**
     * Stored by wxPay and forwarded to AddMoneyOkActivity when cancelEvent sees a successful
     * WeChat payment.
     */
    private String order_no;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The shared top bar is hidden; this screen handles going back through its own ll_back
        // click.
        layout_base_top.setVisibility(View.GONE);
        // 设置沉浸式
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();
        String appId = getResources().getString(R.string.wx_app_id);
        // The app id is read from resources and registered here once, before any wxPay sendReq.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        rcv.setLayoutManager(new GridLayoutManager(this, 3));
        myMoneyAdapter = new MyMoneyAdapter(MyMoneyDetailActivity.this);
        rcv.setAdapter(myMoneyAdapter);
        myMoneyPresenter.attachView(this);
        setPageState(PageState.LOADING);
        myMoneyPresenter.getMoneyInfo();
        myMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records the selection in the adapter; nothing is paid until tv_pay is
                // tapped.
                myMoneyAdapter.setSelIndex(position);
            }
        });
        payType = 1;
        img_sel1.setImageResource(R.mipmap.unchoose);
        img_sel2.setImageResource(R.mipmap.ic_pressed);


    }

    @Override
    public void getMyMoneyResult(MyMoneyListResult myMoneyListModel) {
        if (myMoneyListModel.getCode() == 1) {
            tv_total.setText(myMoneyListModel.getData().getBalance() + "");
            // An empty total_balance is shown as 0, but the consumed figure on the next line still
            // passes the raw value to BigDecimalUtils.sub, with scale 2.
            tv_ljcz.setText((TextUtils.isEmpty(myMoneyListModel.getData().getTotal_balance()) ? "0" : myMoneyListModel.getData().getTotal_balance()));
            tv_xf.setText(BigDecimalUtils.sub(myMoneyListModel.getData().getTotal_balance(), myMoneyListModel.getData().getBalance(), 2));
            myMoneyAdapter.setNewData(myMoneyListModel.getData().getCharge_list());
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_sel1, R.id.ll_sel2, R.id.tv_pay, R.id.rl_ljcz, R.id.rl_xf, R.id.ll_xy, R.id.tv_xy, R.id.tv_phone})
    public void onClick(View view) {
        // A fresh bundle is made on each click; only the rl_ljcz and rl_xf cases fill it, with
        // page 0 or 1 for TradeDetailActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_phone:
                //客服电话
                DialogUtils.showPhoneAccess(MyMoneyDetailActivity.this, "拨打电话", "13800000000");

                break;
            case R.id.ll_xy:
                clickXy = !clickXy;
                if (clickXy) {
                    iv_xy.setImageResource(R.mipmap.chosen);
                } else {
                    iv_xy.setImageResource(R.mipmap.unchoose);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_sel1:
                payType = 2;
                img_sel1.setImageResource(R.mipmap.ic_pressed);
                img_sel2.setImageResource(R.mipmap.unchoose);
                break;
            case R.id.ll_sel2:
                payType = 1;
                img_sel1.setImageResource(R.mipmap.unchoose);
                img_sel2.setImageResource(R.mipmap.ic_pressed);
                break;
            case R.id.tv_pay:
                int sel = myMoneyAdapter.getSelIndex();
                // A negative or out-of-range index returns without any message.
                if (sel < 0 || sel >= myMoneyAdapter.getData().size()) {
                    return;
                }
                RDZLog.i("支付：" + myMoneyAdapter.getData().get(sel).getMoney());
                if (!clickXy) {
                    showMessage("请认真阅读并勾选【用户充值协议】");
                    return;
                }
                String userName = (String) SPUtils.get("userName", "");
                String xycode = (String) SPUtils.get("xy_code", "");
                CheckInvoiceDialog checkInvoiceDialog = new CheckInvoiceDialog(this, userName, xycode, "电子发票");
                checkInvoiceDialog.setOnItemClickListener(new CheckInvoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        myMoneyPresenter.toPay(myMoneyAdapter.getData().get(sel).getId(), payType);
                    }
                });
                checkInvoiceDialog.show();
                break;
            case R.id.rl_ljcz:
                bundle.putInt("page", 0);
                UIUtils.intentActivity(TradeDetailActivity.class, bundle);
                break;
            case R.id.rl_xf:
                bundle.putInt("page", 1);
                UIUtils.intentActivity(TradeDetailActivity.class, bundle);
                break;
            case R.id.tv_xy:
                Intent intent = new Intent(this, RcbAgreementActivity.class);
                intent.putExtra("url", "http://static.example/recharge/index.html");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void toPayResult(OrderPayResult orderPayResult) {
        // Hides the progress dialog shown in OnOkItemClick, whatever the result code.
        hideProgressDialog();
        if (orderPayResult.getCode() == 1) {
            // When BaseApplication.isFormalService is false, the SDK step is skipped and the order
            // is notified straight away, ending in notifyOrderResult.
            if (!BaseApplication.isFormalService) {
                myMoneyPresenter.notifyOrder(orderPayResult.getData().getOrder_no());
                return;
            }
            // payType 2 goes to Alipay and needs a non-empty pay_str; any other value goes to
            // WeChat with the whole order data.
            if (payType == 2) {
                if (!TextUtils.isEmpty(orderPayResult.getData().getPay_str())) {
                    aliPay(orderPayResult.getData().getPay_str());
                } else {
                    showMessage("参数异常");
                }
            } else {
                wxPay(orderPayResult.getData());
            }
        } else {
            showMessage(orderPayResult.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("充值成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Created during construction on the main thread, so the result posted from the Alipay worker
     * thread is handled on the main thread, where views and finish can be used.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the matching status closes the screen with a success message; every
                    // other status just shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showMessage("充值成功");
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showMessage("充值失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void aliPay(String orderInfo) {
        final String payInfo = orderInfo;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipy = new PayTask(MyMoneyDetailActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // and hands its result map to mHandler.
                Map<String, String> result = alipy.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void wxPay(final OrderInfo body) {
        order_no = body.getOrder_no();
        amount = body.getAmount();
        PayReq request = new PayReq();
        request.appId = body.getAppid();
        request.partnerId = body.getPartnerid();
        request.prepayId = body.getPrepayid();
        request.nonceStr = body.getNoncestr();
        request.timeStamp = body.getTimestamp();
        request.packageValue = body.getPackage_str();
        request.sign = body.getSign();
        request.extData = "app data"; // optional
        RDZLog.e("TAG", "=============================================" + body.getAppid());
        // Tags the pending WeChat payment with this screen, so cancelEvent ignores the results of
        // payments started elsewhere.
        BaseApplication.payType = "myMoneyDetail";
        api.sendReq(request);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent event) {
        // Events that reach a finishing activity are dropped, as are null events and events for
        // another screen's payment.
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (!"myMoneyDetail".equals(BaseApplication.payType)) {
            return;
        }
        // Error code 0 opens AddMoneyOkActivity with the saved order_no and amount and reloads the
        // balance. Codes -1 and -2 only show messages, and other codes are ignored.
        if (event.getErrorCode() == 0) {  //支付成功
            showMessage("支付成功");
            RDZLog.i("TAG", "收到通知:支付成功!");
            Bundle bundle = new Bundle();
            bundle.putString("order_no", order_no);
            bundle.putString("amount", amount);
            UIUtils.intentActivity(AddMoneyOkActivity.class, bundle, MyMoneyDetailActivity.this);
            myMoneyPresenter.getMoneyInfo();

        } else if (event.getErrorCode() == -1) { //支付失败
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + event.getErrorString());
        } else if (event.getErrorCode() == -2) { //用户主动取消了支付
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        myMoneyPresenter.detachView();
    }
}
