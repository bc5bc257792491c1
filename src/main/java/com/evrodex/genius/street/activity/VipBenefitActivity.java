/*
 * Shows the VIP membership screen. On every resume it asks the injected presenter for the user's
 * info, caches the VIP and refund fields, and redraws which panels are visible from them. Buying
 * goes through presenter.buyVip and then createOrderResult. That method starts either an Alipay
 * task on a worker thread, whose result comes back through mHandler, or a WeChat PayReq, whose
 * outcome arrives as a PayEvent. For a refunded membership whose notice is unread, it loads refund
 * details into the refund dialog; dismissing the dialog marks it read and reloads user info. The
 * presenter must be injected and attached in onCreate before any request.
 */
package com.evrodex.genius.street.activity;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.CompanyRecruitmentListAdapter;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.model.CreateOrderResult;
import com.evrodex.genius.street.model.PayResult;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.model.VipBenefitResult;
import com.evrodex.genius.street.presenter.VipBenefitPresenter;
import com.evrodex.genius.street.pview.VipBenefitView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.widget.CircleImageView;
import com.evrodex.genius.street.widget.MyGridView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vip信息
 */
public class VipBenefitActivity extends BaseActivity implements VipBenefitView {


    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.iv_check_rule)
    ImageView iv_check_rule;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    /**
     * Agreement checkbox state, 0 unchecked or 1 checked; ll_rule clicks toggle it, and tv_buy
     * refuses to order while it is 0.
     */
    private int isCheckRule = 0;


    @BindView(R.id.iv_pay_wx)
    ImageView iv_pay_wx;
    @BindView(R.id.iv_pay_zfb)
    ImageView iv_pay_zfb;
    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rl_pay_zfb;
    /**
     * WeChat API handle created in onCreate from the app id string resource; wxPay depends on it
     * being set.
     */
    private IWXAPI api;
    @BindView(R.id.ll_status1)
    LinearLayout ll_status1;//未开通
    @BindView(R.id.ll_serivce_info)
    LinearLayout ll_serivce_info;
    @BindView(R.id.ll_bottom_status1)
    LinearLayout ll_bottom_status1;//未开通
    @BindView(R.id.ll_bottom_status2)
    LinearLayout ll_bottom_status2;//退款中
    @BindView(R.id.ll_bottom_status3)
    LinearLayout ll_bottom_status3;//已退款
    @BindView(R.id.rl_bottom_status4)
    RelativeLayout rl_bottom_status4;//退款弹框
    @BindView(R.id.view_stub)
    View view_stub;

    @BindView(R.id.tv_amount_price)
    TextView tv_amount_price;
    @BindView(R.id.tv_info_day)
    TextView tv_info_day;
    @BindView(R.id.tv_info1_company)
    TextView tv_info1_company;//看过您简历的企业
    @BindView(R.id.tv_info1_job)
    TextView tv_info1_job;//已投递职位
    @BindView(R.id.tv_info2_chat)
    TextView tv_info2_chat;//聊天
    @BindView(R.id.tv_info2_company)
    TextView tv_info2_company;//与我互动的企业


    @BindView(R.id.tv_refuse_reason)
    TextView tv_refuse_reason;
    /**
     * Filled by the activity component's inject call in onCreate and used in onCreate, onResume,
     * the click handler and onDestroy.
     */
    @Inject
    VipBenefitPresenter companyInfoPresenter;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;

    CompanyRecruitmentListAdapter companyRecruitmentListAdapter;
    @BindView(R.id.rcv_child)
    MyGridView rcv_child;
    @BindView(R.id.tv_return_company)
    TextView tv_return_company;

    /**
     * Refund details from the last successful getViipBenefitResult; null until that response
     * arrives.
     */
    private VipBenefitResult.DataBean compInfo;
    /**
     * This field and the ones below are cached from the last successful getUserInfo response and
     * read by showUserInfo. All start at 0, which showUserInfo treats as not VIP.
     */
    private int is_vip;
    private int days;
    private int link_count;//与我互动的企业个数用户
    private int me_link_count;//聊天个数用户
    private int send_count;//用户职位
    private int view_count;//看过您简历的企业
    private int vip_refund;
    /**
     * Sent to getVipBenefitInfo to load refund details for this membership.
     */
    private int vip_id;
    private int vip_read;

    @BindView(R.id.tv_retrun_fail_reason)
    TextView tv_retrun_fail_reason;
    @BindView(R.id.tv_retrun_fail_amount)
    TextView tv_retrun_fail_amount;
    @BindView(R.id.tv_return_apply__time)
    TextView tv_return_apply__time;
    @BindView(R.id.tv_apply_again)
    TextView tv_apply_again;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.ll_return_pic)
    LinearLayout ll_return_pic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_benefit);
        // Injection must come before attachView below, otherwise companyInfoPresenter is still
        // null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        companyInfoPresenter.attachView(this);

        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1f).init();
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        // The reload action registered with the base class re-requests user info, so a retry
        // redraws the screen through getUserInfo.
        setReloadInterface(() -> companyInfoPresenter.getUserInfo());
    }

    /**
     * Redraws the screen from the cached fields. Every panel is hidden first, so repeated calls
     * from onResume or after readVipResult never leave a panel from an earlier state visible. Then
     * is_vip 0 shows the purchase layout, and any other value shows the service counters plus a
     * bottom panel chosen by vip_refund. Values of vip_refund other than 0, 1 and 3 leave every
     * bottom panel hidden.
     */
    public void showUserInfo() {
        ll_bottom_status1.setVisibility(View.GONE);
        ll_bottom_status2.setVisibility(View.GONE);
        ll_bottom_status3.setVisibility(View.GONE);
        rl_bottom_status4.setVisibility(View.GONE);
        ll_status1.setVisibility(View.GONE);
        view_stub.setVisibility(View.VISIBLE);
        ll_serivce_info.setVisibility(View.VISIBLE);
        if (is_vip == 0) {
            ll_serivce_info.setVisibility(View.GONE);
            ll_status1.setVisibility(View.VISIBLE);
            view_stub.setVisibility(View.GONE);
            ll_bottom_status1.setVisibility(View.VISIBLE);
           //未开通
            tv_amount_price.setText("299");


        } else {
            // The counters are ints, so appending an empty string turns them into text; for
            // example, days 30 shows "30".
            tv_info_day.setText(days + "");
            tv_info2_company.setText(link_count + "");
            tv_info2_chat.setText(me_link_count + "");
            tv_info1_job.setText(send_count + "");
            tv_info1_company.setText(view_count + "");

            if (vip_refund==0){//未申请
                ll_bottom_status3.setVisibility(View.VISIBLE);
            }else if (vip_refund==1){//退款中
                ll_bottom_status2.setVisibility(View.VISIBLE);
            }else if (vip_refund==3){//已退款
                ll_bottom_status3.setVisibility(View.VISIBLE);
                // Only a refunded membership whose notice is unread (vip_read 0) opens
                // rl_bottom_status4 and fetches its refund details. The progress dialog shown here
                // is hidden in getViipBenefitResult.
                if (vip_read==0){
                    rl_bottom_status4.setVisibility(View.VISIBLE);

                    showProgressDialog();
                    companyInfoPresenter.getVipBenefitInfo(vip_id);
                }


            }


        }

    }


    /**
     * One click handler for all listed controls, dispatched by view id.
     */
    @OnClick({R.id.ll_return2, R.id.tv_rule, R.id.rl_pay_wx, R.id.rl_pay_zfb, R.id.tv_buy, R.id.ll_rule, R.id.tv_record,R.id.tv_finish,R.id.tv_apply,R.id.tv_apply_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return2: //返回
                finish();
                break;
            case R.id.tv_rule://协议规则
                Intent intent = new Intent(this, AgreementActivity.class);
                intent.putExtra("url", "http://static.vendor.example/recharge/index.html");
                startActivity(intent);
                break;
            case R.id.tv_record://充值流水
                UIUtils.intentActivity(VIPRechargeRecordActivity.class, null);
                break;
            case R.id.rl_pay_wx:
                // pay_type 1 selects WeChat and 2 selects Alipay. Only the icons change here; the
                // value is read when buying and again when the order comes back.
                pay_type = 1;
                iv_pay_wx.setImageResource(R.mipmap.c_2);
                iv_pay_zfb.setImageResource(R.mipmap.icon_login_no_selet);
                break;
            case R.id.rl_pay_zfb:
                pay_type = 2;
                iv_pay_zfb.setImageResource(R.mipmap.c_2);
                iv_pay_wx.setImageResource(R.mipmap.icon_login_no_selet);
                break;
            case R.id.ll_rule:
                if (isCheckRule == 0) {
                    isCheckRule = 1;
                    iv_check_rule.setImageResource(R.mipmap.chosen);
                } else {
                    isCheckRule = 0;
                    iv_check_rule.setImageResource(R.mipmap.icon_login_no_selet);
                }
                break;
            // Hides the refund dialog at once and reports it read to the server; readVipResult
            // then reloads user info.
            case R.id.tv_finish: //已知晓
                rl_bottom_status4.setVisibility(View.GONE);
                companyInfoPresenter.readVip();
                break;
            case R.id.tv_apply: //申请退款
                UIUtils.intentActivity(VipRetrunActivity.class,null);
                break;
            case R.id.tv_apply_again: //再次申请
                UIUtils.intentActivity(VipRetrunActivity.class,null);
                break;
            case R.id.tv_buy: //支付
                // Buying is blocked until the agreement checkbox is ticked, and the current
                // pay_type is sent with the order request.
                if (isCheckRule == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《校园聘会员服务协议》").show();
                } else {
                    companyInfoPresenter.buyVip(pay_type);
                }
                break;
        }
    }

    /**
     * Handles the refund detail response requested in showUserInfo. Code 1 fills the dialog texts,
     * with the numeric refund reason turned into text by getReason. Any other code switches the
     * page to its error state and shows the server message.
     */
    @Override
    public void getViipBenefitResult(VipBenefitResult companyInfoResult) {
        hideProgressDialog();
        if (companyInfoResult.getCode() == 1) {
            setPageState(PageState.NORMAL);
            compInfo = companyInfoResult.getData();
            tv_retrun_fail_reason.setText("退款原因："+getReason(compInfo.getRefund_reason()));
            tv_retrun_fail_amount.setText("退款金额："+compInfo.getRefund_amount());
            tv_return_apply__time.setText("申请时间："+compInfo.getApply_time());
            tv_refuse_reason.setText(compInfo.getRefuse_desc());

        } else {
            setPageState(PageState.ERROR);
            showMessage(companyInfoResult.getMsg());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is fetched on every resume, so the screen is redrawn after returning from the
        // refund or record screens.
        companyInfoPresenter.getUserInfo();
    }

    int pay_type = 1;//默认微信支付

    /**
     * Starts the client-side payment for a created order. The branch follows pay_type at the time
     * the response arrives, not at the time buyVip was called. The Alipay path needs a non-empty
     * pay string, while the WeChat path passes the whole data bean to wxPay.
     */
    @Override
    public void createOrderResult(CreateOrderResult result) {
        if (result.getCode() == 1) {
            if (pay_type == 2) {
                if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                    aliPay(result.getData().getPay_str());
                } else {
                    showMessage("参数异常");
                }
            } else {
                //调用微信接口
                wxPay(result.getData());
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Code 1 reports the purchase as done and closes the screen; other codes only show the server
     * message.
     */
    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            ToastUtil.Show(this, "购买成功", "【已开通会员权益】", ToastUtil.Type.FINISH).show();
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Once the refund notice is marked read, user info is loaded again so showUserInfo redraws
     * from fresh values; a failed call changes nothing on screen.
     */
    @Override
    public void readVipResult(BaseResult result) {
        if (result.getCode() == 1){
            companyInfoPresenter.getUserInfo();
        }

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo.getCode() == 1) {
            is_vip = userInfo.getData().getIs_vip();
            vip_refund = userInfo.getData().getVip_refund();
            vip_id = userInfo.getData().getVip_id();

            send_count = userInfo.getData().getUser_send_count();
            view_count = userInfo.getData().getCompany_view_count();
            link_count = userInfo.getData().getLink_count();
            me_link_count = userInfo.getData().getMe_link_count();
            vip_read = userInfo.getData().getVip_read();
            days = userInfo.getData().getDays();

            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            SPUtils.put("vip_refund", userInfo.getData().getVip_refund());
            SPUtils.put("vip_id", userInfo.getData().getVip_id());

            SPUtils.put("link_count", userInfo.getData().getLink_count());
            SPUtils.put("me_link_count", userInfo.getData().getMe_link_count());
            SPUtils.put("days", userInfo.getData().getDays());

            showUserInfo();
        } else {
            showMessage(userInfo.getMsg());
        }
    }

    /**
     * 微信Sdk回调结果处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        // Returns early on a null event, before any field of it is read.
        if (payEvent == null) {
            return;
        }
        // Error code 0 is treated as success, -1 as failure and -2 as cancel; any other code is
        // ignored with no message to the user.
        if (payEvent.getErrorCode() == 0) {
            ToastUtil.Show(this, "购买成功", "【已开通VIP会员权益】", ToastUtil.Type.FINISH).show();
            RDZLog.i("TAG", "收到通知:支付成功!");
            finish();
        } else if (payEvent.getErrorCode() == -1) {
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

    /**
     * Tags the message that carries the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created while the activity is constructed on the main thread, so it is bound to that
     * thread's looper, and handleMessage may update views and call finish.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // The status is compared as a string, so a null status also falls through to
                    // the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.Show(VipBenefitActivity.this, "购买成功", "【已开通会员权益】", ToastUtil.Type.FINISH).show();
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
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
     * payV2 blocks until the payment flow ends, so it runs on a new thread with the server-built
     * order string. The raw result map is then handed to mHandler, which parses it into a
     * PayResult.
     */
    private void aliPay(String orderInfo) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipBenefitActivity.this);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map travels as obj, and handleMessage casts it back to Map<String,
                // String>.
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


    /**
     * 微信平台SDK操作
     */
    public void wxPay(final CreateOrderResult.DataBean info) {
        // Copies each order field from the server response into a PayReq and hands it to the
        // WeChat app through api. Nothing is returned here; this class reacts to the outcome in
        // cancelEvent.
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackage_str();
        req.sign = info.getSign();
        req.extData = "app data"; // optional
        RDZLog.e("TAG", "============================================="+info.getAppid());
        api.sendReq(req);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        companyInfoPresenter.detachView();
    }


    /**
     * Maps the server refund reason code to its label; for example, 2 gives the second label. Any
     * code outside 1 to 3, including 0, returns an empty string, so the dialog shows only its
     * prefix.
     */
    public String getReason(int  refund_reason) {
        String reason = "";
        if (refund_reason == 3) {
            reason = "在其他平台找到工作了";
        } else if (refund_reason == 2) {
            reason = "不找工作了/找不到满意工作";
        } else if (refund_reason == 1) {
            reason = "已成功入职";
        }
        return reason;
    }
}
