/*
 * The activity shows the honesty deposit amount and, unless the user record says it is already
 * paid, lets the user accept the service rules, choose WeChat Pay or Alipay and pay. On create and
 * on every resume it asks the injected presenter for user info; getUserInfo caches several flags
 * in SPUtils and showUserInfo shows or hides the purchase panels. Tapping buy calls openEarnest
 * with the chosen pay type, and createOrderResult either calls notifyUserEarnest directly (when
 * BaseApplication.isFormalService is false) or starts an Alipay task on a worker thread or a
 * WeChat request. Success comes back through notifyOrderResult, mHandler or a PayEvent; each
 * stores is_honesty = 1 and closes the page.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.PayResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.model.VipBenefitResult;
import com.evrodex.genius.street.user.presenter.EarnestMoneyPresenter;
import com.evrodex.genius.street.user.pview.EarnestMoneyView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 诚信履约金支付页面
 */
public class EarnestMoneyActivity extends BaseActivity implements EarnestMoneyView {
    /**
     * Assigned by the activity component in onCreate; it stays null until that inject call, so
     * attachView and every presenter call must come after it.
     */
    @Inject
    EarnestMoneyPresenter companyInfoPresenter;
    private VipBenefitResult.DataBean compInfo;
    /**
     * Built in onCreate from the wx_app_id string resource; wxPay sends its request through it.
     */
    private IWXAPI api;
    @BindView(R.id.iv_check_rule)
    ImageView iv_check_rule;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.tv_amount_price)
    TextView tv_amount_price;

    @BindView(R.id.tv_buy)
    TextView tv_buy;                                    // 按钮
    @BindView(R.id.ll_bottom_status1)
    LinearLayout ll_bottom_status1;                     // 底部布局

    @BindView(R.id.ll_status1)
    LinearLayout ll_status1;                     // 未支付状态

    /**
     * Toggled between 0 and 1 by ll_rule; tv_buy refuses to create an order while it is 0.
     */
    private int isCheckRule = 0;                        // 是否勾选了服务规则

    @BindView(R.id.rl_pay_wx)
    RelativeLayout rl_pay_wx;
    @BindView(R.id.iv_pay_wx)
    ImageView iv_pay_wx;

    @BindView(R.id.rl_pay_zfb)
    RelativeLayout rl_pay_zfb;
    @BindView(R.id.iv_pay_zfb)
    ImageView iv_pay_zfb;
    /**
     * Sent to openEarnest, and read again in createOrderResult as it stands when the order
     * returns.
     */
    int pay_type = 1;                                   // 默认为1：微信支付  2：支付宝支付
    UserInfo userInfo;

    /**
     * Read from the "isFormOffer" intent extra, with 0 when the extra is absent.
     */
    int isFormOffer = 0;                                // 是否从录用通知过来的 1是，0不是

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnest_money);
        // Must run before attachView and getUserInfo below, because both dereference the injected
        // presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The shared title bar from BaseActivity is hidden; this layout has its own back control,
        // ll_return2, handled in onClick.
        layout_base_top.setVisibility(View.GONE);
        companyInfoPresenter.attachView(this);

        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent) // 状态栏颜色
                .fitsSystemWindows(false)    // 不适应系统窗口
                .statusBarDarkFont(true, 1.0f) // 状态栏字体为深色
                .init();

        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.wx_app_id));
        isFormOffer = getIntent().getIntExtra("isFormOffer", 0);

        // Registers a retry that repeats the same user-info request as the initial load.
        setReloadInterface(() -> companyInfoPresenter.getUserInfo());
        // onResume also requests user info, so on a fresh launch the request is sent twice, once
        // here and once when onResume follows.
        companyInfoPresenter.getUserInfo();
    }


    /**
     * Requires userInfo to be set; it is only called from getUserInfo right after the assignment.
     * Only is_honesty == 1 hides both panels, and any other value shows them.
     */
    public void showUserInfo() {
        tv_amount_price.setText(userInfo.getData().getHonesty_earnest_amount());
        if (userInfo.getData().getIs_honesty() == 1) {//已经支付
            ll_status1.setVisibility(View.GONE);
            ll_bottom_status1.setVisibility(View.GONE);
        } else {// 显示购买界面
            ll_status1.setVisibility(View.VISIBLE);
            ll_bottom_status1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves all seven views; each click reaches it through the debouncing listeners
     * set up in the view binding.
     */
    @OnClick({R.id.ll_return2, R.id.tv_record, R.id.ll_rule, R.id.tv_rule, R.id.tv_buy, R.id.rl_pay_wx, R.id.rl_pay_zfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return2://返回
                finish();
                break;
            case R.id.tv_record://支付记录
                UIUtils.intentActivity(VIPRechargeRecordActivity.class, null);
                break;
            case R.id.tv_rule://跳转服务协议
                Intent goH5 = new Intent(this, CXBAgreementActivity.class);
                startActivity(goH5);
                break;
            case R.id.ll_rule://点击同意规则
                // Acts as a checkbox: each tap flips the flag and swaps the icon to match.
                if (isCheckRule == 0) {//同意服务规则
                    isCheckRule = 1;
                    iv_check_rule.setImageResource(R.mipmap.chosen);
                } else {//取消同意
                    isCheckRule = 0;
                    iv_check_rule.setImageResource(R.mipmap.icon_login_no_selet);
                }
                break;
            case R.id.rl_pay_wx://选择微信支付
                // Behaves like a radio pair: selecting one option sets pay_type and resets the
                // other option's icon.
                pay_type = 1;
                iv_pay_wx.setImageResource(R.mipmap.c_2);
                iv_pay_zfb.setImageResource(R.mipmap.icon_login_no_selet);
                break;
            case R.id.rl_pay_zfb://选择支付宝支付
                pay_type = 2;
                iv_pay_zfb.setImageResource(R.mipmap.c_2);
                iv_pay_wx.setImageResource(R.mipmap.icon_login_no_selet);
                break;
            case R.id.tv_buy://马上支付
                if (isCheckRule == 0) {//未同意服务规则
                    ToastUtil.getInstance(this, "请认真阅读并勾选《校园聘诚信履约金服务协议》").show();
                    return;
                }

                // The order reply arrives later in createOrderResult, which decides how to pay.
                companyInfoPresenter.openEarnest(pay_type);                                // 生成订单
                break;
        }
    }


    @Override
    protected void onResume() {
        // Refreshes user info each time the page returns to the foreground, for example after a
        // payment app hands control back, so is_honesty and the panels are re-read.
        super.onResume();
        // 界面切换到前台时继续调用获取用户的数据接口
        companyInfoPresenter.getUserInfo();
    }

    @Override
    public void createOrderResult(CreateOrderResult result) {
        // A code of 1 means the order was created; any other code only shows the server message.
        if (result.getCode() == 1) {
            if (BaseApplication.isFormalService == false){//走测试接口
                // In this mode no payment SDK is called; the order number goes straight to
                // notifyUserEarnest, and the reply lands in notifyOrderResult.
                companyInfoPresenter.notifyUserEarnest(result.getData().getOrder_no());
            }else{// 走正式接口
                if (pay_type == 2) {// 支付宝支付
                    // TextUtils.isEmpty treats null as empty, so a missing or blank pay_str shows
                    // an error instead of starting Alipay.
                    if (!TextUtils.isEmpty(result.getData().getPay_str()))
                        aliPay(result.getData().getPay_str());
                    else
                        showMessage("参数异常");
                } else {// 微信支付
                    // WeChat needs the whole signed data bean, not just one string.
                    wxPay(result.getData());
                }
            }

        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        // On code 1 the deposit counts as paid: the flag is saved and the page closes; otherwise
        // the page stays open with the message.
        if (result.getCode() == 1) {
            ToastUtil.Show(this, "恭喜您点亮诚信保标识", ToastUtil.Type.FINISH).show();
            // 购买成功就直接关闭界面
            SPUtils.put("is_honesty", 1);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // On a failed response, userInfo keeps its previous value and the panels are not redrawn.
        if (userInfo.getCode() == 1) {
            this.userInfo = userInfo;
            // 保存是否为会员
            SPUtils.put("is_vip", userInfo.getData().getIs_vip());
            SPUtils.put("vip_id", userInfo.getData().getVip_id());
            SPUtils.put("days", userInfo.getData().getDays());
            SPUtils.put("is_resume", userInfo.getData().getIs_resume());

            showUserInfo();//显示数据
        } else {
            showMessage(userInfo.getMsg());
        }
    }

    /**
     * Tags the message posted by the Alipay thread so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread; its result map is
     * posted to mHandler, which handles it on the main thread.
     */
    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(EarnestMoneyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch views and call finish.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is an Object; the cast holds because aliPay is the only sender of
                    // SDK_PAY_FLAG and always puts a Map there.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only a status exactly equal to "9000" counts as success; any other value,
                    // including null, shows the failure message and keeps the page open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        ToastUtil.Show(EarnestMoneyActivity.this, "恭喜您点亮诚信保标识", ToastUtil.Type.FINISH).show();
                        // 购买成功就直接关闭界面
                        SPUtils.put("is_honesty", 1);
                        finish();
                    } else {
                        // 支付失败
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
     * 微信支付
     */
    public void wxPay(final CreateOrderResult.DataBean info) {
        // Copies the server-signed fields from the order into the request unchanged.
        PayReq request = new PayReq();

        request.appId = info.getAppid();//应用标识
        request.partnerId = info.getPartnerid();//商户号
        request.prepayId = info.getPrepayid();//预支付交易会话标识
        request.nonceStr = info.getNoncestr();//随机字符串
        request.timeStamp = info.getTimestamp();//时间戳
        request.packageValue = info.getPackage_str();//扩展字段
        request.sign = info.getSign();//签名
        request.extData = "app data";
        RDZLog.e("TAG", "=============================================" + info.getAppid());
        // Must be set before sendReq: cancelEvent ignores any PayEvent unless payType equals
        // "earnestMoney", so this tag links the later callback to this page.
        BaseApplication.payType = "earnestMoney";
        api.sendReq(request);
    }





    /* 微信支付之后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        // Error code 0 saves the paid flag and closes the page, -1 reports failure, -2 reports
        // cancellation, and any other code is ignored.
        if (payEvent == null) {
            return;
        }else if (!"earnestMoney".equals(BaseApplication.payType)){
            return;
        }else if (payEvent.getErrorCode() == 0) {
            //支付成功
            ToastUtil.Show(EarnestMoneyActivity.this, "恭喜您点亮诚信保标识", ToastUtil.Type.FINISH).show();
            RDZLog.i("TAG", "收到通知:支付成功!");
            // 购买成功就直接关闭界面
            SPUtils.put("is_honesty", 1);
            finish();
        } else if (payEvent.getErrorCode() == -1) {
            //支付失败
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        companyInfoPresenter.detachView();
    }

    /**
     * 退款原因
     */
    public String getReason(int refund_reason) {
        // Maps reason codes 1, 2 and 3 to display text; any other value returns an empty string.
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
