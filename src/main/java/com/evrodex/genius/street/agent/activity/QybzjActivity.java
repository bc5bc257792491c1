/*
 * Runs the deposit screen and its top-up flow. onCreate fills the screen from a cached balance at
 * once, and onResume and each successful payment ask the presenter for fresh user info, whose
 * callback caches the balance and redraws. Paying goes from confirm through the agreement check
 * and the pay-type dialog to presenter.toPay, then to toPayResult, which branches to notifyOrder,
 * to Alipay on a worker thread, or to WeChat Pay through IWXAPI. Results return through
 * notifyOrderResult, the Handler or the PayEvent subscriber, and each success path ends in paid().
 * pay_amount and pay_type carry state between these steps.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.PayResult;
import com.evrodex.genius.street.agent.dialog.SelPayTypeDialog;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;
import com.evrodex.genius.street.agent.xyp_pview.EarnestView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Integrity deposit (诚信履约金) management for a company that has paid before: shows the balance,
 * the required amount and the deduction per hire, and tops the balance up to the required amount
 * (company/earnest/pay, then notify). Reached from Me (deposit card) and from every "去缴纳" prompt.
 * The balance is read again from the account (company/we/...) on every visit and after a payment.
 */
public class QybzjActivity extends BaseAgentActivity implements EarnestView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_use_earnest)
    TextView tv_use_earnest;
    @BindView(R.id.tv_earnest_amount)
    TextView tv_earnest_amount;
    @BindView(R.id.tv_earnest_deduct)
    TextView tv_earnest_deduct;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.iv_xy)
    ImageView iv_xy;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;

    /**
     * Attached in onCreate and detached in onDestroy; between those calls it answers through the
     * EarnestView callbacks below.
     */
    @Inject
    EarnestPresenter homeListPresenter;

    /**
     * Tag for the Alipay result message; handleMessage ignores messages with any other what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created and registered in onCreate with the app id from resources; wxPay sends its request
     * through it.
     */
    private IWXAPI api;
    /**
     * Balance as a decimal string, started from the cached "use_earnest" value and replaced
     * whenever getUserInfo succeeds.
     */
    private String use_earnest = "0";
    /**
     * What is missing up to the required amount; "0" when nothing is to be paid.
     */
    private String pay_amount = "0";
    /**
     * Set when the user picks a type in the dialog; toPayResult treats 2 as Alipay and any other
     * value as WeChat Pay.
     */
    private int pay_type;
    /**
     * Agreement check box state, flipped by each tap on ll_rule; until it is true, confirm only
     * shows a message.
     */
    private boolean clickXy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qybzj);
        // Injection has to come before attachView, or homeListPresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        tv_page_name.setText("诚信履约金");
        String wx_appid = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, wx_appid, true);
        api.registerApp(wx_appid);

        // The cached value lets the amounts appear before the network reply; "0" is used if
        // nothing was stored.
        use_earnest = (String) SPUtils.get("use_earnest", "0");
        showAmounts();

        tv_xy.setOnClickListener(v -> UIUtils.intentActivity(QybzjXyActivity.class, null));
        ll_rule.setOnClickListener(v -> {
            clickXy = !clickXy;
            iv_xy.setImageResource(clickXy ? R.mipmap.chosen : R.mipmap.unchoose);
        });
        tv_confirm.setOnClickListener(v -> {
            // No shortfall means nothing to pay, so the tap is ignored; showAmounts has already
            // greyed the button.
            if ("0".equals(pay_amount)) {
                return;
            }
            if (!clickXy) {
                showMessage("请认真阅读并勾选【用户充值协议】");
                return;
            }
            SelPayTypeDialog dialog = new SelPayTypeDialog(QybzjActivity.this);
            dialog.setAmount(pay_amount);
            dialog.setOnSelTimeClickListener(payType -> {
                dialog.hide();
                showProgressDialog();
                // Saved because toPayResult runs later and needs to know which payment SDK to
                // open.
                pay_type = payType;
                homeListPresenter.toPay(pay_amount, payType);
            });
        });
        // The reload action puts the page back into the loading state and fetches the user info
        // again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            homeListPresenter.getUserInfo();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the WeChat app, so the
        // balance shown follows the server.
        homeListPresenter.getUserInfo();
    }

    /**
     * Fills the amounts from use_earnest and the required earnest_amount. A negative balance (more
     * deducted than paid) is paid back as well.
     */
    private void showAmounts() {
        // An empty value becomes "0" so parseDouble below does not throw on it.
        if (TextUtils.isEmpty(use_earnest)) {
            use_earnest = "0";
        }
        // With earnest_amount 1000 and use_earnest 300, pay_amount is the difference, 700; a
        // balance of -50 gives 1050; a balance of 1000 or more gives "0".
        if (Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
            pay_amount = "0";
        } else {
            pay_amount = BigDecimalUtils.sub(earnest_amount, use_earnest, 2);
        }
        tv_use_earnest.setText(use_earnest);
        tv_earnest_amount.setText(earnest_amount + "元");
        tv_earnest_deduct.setText(earnest_deduct + "元/人");
        tv_title1.setText("1. 已认证通过的企业用户需缴纳" + earnest_amount + "元诚信履约金方可开通招聘权限。");
        tv_title2.setText("2. 每成功入职1人，平台从诚信履约金中扣除" + earnest_deduct + "元作为服务费。");
        tv_title3.setText("3. 诚信履约金余额低于" + earnest_amount + "元时，暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复。");
        // Comparing with the literal "0" works because the branch above assigns exactly "0"
        // whenever nothing is owed.
        if ("0".equals(pay_amount)) {
            ll_pay.setVisibility(View.GONE);
            ll_rule.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
            tv_confirm.setText("余额充足，无需补缴");
        } else {
            ll_pay.setVisibility(View.VISIBLE);
            ll_rule.setVisibility(View.VISIBLE);
            tv_pay_amount.setText(pay_amount + "元");
            tv_confirm.setBackgroundResource(R.drawable.shape_login_bg50);
            tv_confirm.setText("立即补缴");
        }
    }

    @Override
    public void getUserInfo(AgentUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Only code 1 with data updates the balance; -5 opens DialogUtils.showTokenAccess, and any
        // other code leaves the old amounts on screen.
        if (userInfo.getCode() == 1 && userInfo.getData() != null) {
            use_earnest = String.valueOf(userInfo.getData().getUse_earnest());
            // Written back so the next onCreate starts from this balance.
            SPUtils.put("use_earnest", use_earnest);
            showAmounts();
        } else if (userInfo.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        }
    }

    @Override
    public void toPayResult(OrderPayResult result) {
        // The progress dialog shown after the type was picked is closed before any branch,
        // including failure.
        hideProgressDialog();
        if (result.getCode() == 1) {
            // When isFormalService is false, the order number goes straight to notifyOrder and no
            // payment SDK is opened.
            if (!BaseApplication.isFormalService) {
                homeListPresenter.notifyOrder(result.getData().getOrder_no());
            } else if (pay_type == 2) {
                // Without a pay string Alipay cannot start, so the user gets a message instead.
                if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                    aliPay(result.getData().getPay_str());
                } else {
                    showMessage("参数异常");
                }
            } else {
                wxPay(result.getData());
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            paid();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Shared end of all success paths; fetching user info again is what hides the pay section once
     * the balance reaches the required amount.
     */
    private void paid() {
        showMessage("充值成功");
        homeListPresenter.getUserInfo();
    }

    private void aliPay(String pay_str) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread and passes its
        // result map back through mHandler.
        new Thread(() -> {
            PayTask alipay = new PayTask(QybzjActivity.this);
            Map<String, String> result = alipay.payV2(pay_str, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // Only result status "9000" counts as success; any other status, cancel included,
                // shows the failure message.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    paid();
                } else {
                    showMessage("充值失败");
                }
            }
        }
    };

    private void wxPay(OrderInfo wsMeg) {
        PayReq request = new PayReq();
        request.appId = wsMeg.getAppid();
        request.partnerId = wsMeg.getPartnerid();
        request.prepayId = wsMeg.getPrepayid();
        request.nonceStr = wsMeg.getNoncestr();
        request.timeStamp = wsMeg.getTimestamp();
        request.packageValue = wsMeg.getPackage_str();
        request.sign = wsMeg.getSign();
        request.extData = "app data";
        // Tags the pending WeChat payment as this screen's, so cancelEvent ignores PayEvents from
        // other payment flows.
        BaseApplication.payType = "earnest";
        api.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        // Ignores events that arrive after the screen starts finishing or that belong to a payment
        // started elsewhere.
        if (isFinishing() || payEvent == null || !"earnest".equals(BaseApplication.payType)) {
            return;
        }
        // Error code 0 is success, -1 failure and -2 a user cancel; any other code shows nothing.
        if (payEvent.getErrorCode() == 0) {
            paid();
        } else if (payEvent.getErrorCode() == -1) {
            showMessage("充值失败");
        } else if (payEvent.getErrorCode() == -2) {
            showMessage("您取消了支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity once it is destroyed.
        homeListPresenter.detachView();
    }
}
