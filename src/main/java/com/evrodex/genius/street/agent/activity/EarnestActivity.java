/*
 * Shows the deposit the user still owes, takes a payment for it, and records the deposit as paid
 * on success. onCreate subtracts the locally stored paid amount from earnest_amount and builds
 * either a "paid" view or a pay view. Paying requires the agreement checkbox to be ticked and a
 * pay type from SelPayTypeDialog, then homeListPresenter.toPay. The order result from toPayResult
 * goes down one of three paths: the presenter's notifyOrder, Alipay through a worker thread and
 * mHandler, or WeChat through a PayEvent. Each success path stores earnest_amount under
 * "use_earnest" and calls finish, so the next opening shows the paid state.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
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
import com.evrodex.genius.street.event.PayEvent;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarnestActivity extends BaseAgentActivity implements EarnestView {
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_xy)
    ImageView iv_xy;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.ll_xy)
    LinearLayout ll_xy;
    @BindView(R.id.iv_qybzj)
    ImageView iv_qybzj;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;

    /**
     * ues_nernest is the paid amount read from SPUtils and pay_amount is the amount still due,
     * kept as a string; pay_type is the pay type chosen in the dialog and is read later by
     * toPayResult.
     */
    private String ues_nernest, pay_amount;
    private int pay_type;
    /**
     * Whether the agreement checkbox is ticked; it starts false, so payment is refused until
     * ll_rule is tapped.
     */
    private boolean clickXy;

    @Inject
    EarnestPresenter homeListPresenter;
    /**
     * WeChat API client created in onCreate; wxPay needs it to send the pay request.
     */
    private IWXAPI api;
    /**
     * Tags the message that the Alipay worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_earnest);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        // Defaults to "0" when nothing is stored yet, so a first visit owes the full deposit.
        ues_nernest = (String) SPUtils.get("use_earnest", "0");
        // If the stored amount already covers the deposit, nothing is due. For example, a stored
        // 1000 against a deposit of 1000 sets "0", while a stored 300 falls through to the
        // subtraction branch below.
        if (!TextUtils.isEmpty(ues_nernest) && Double.parseDouble(ues_nernest) >= Double.parseDouble(earnest_amount)) {
            pay_amount = "0";
        } else {
            // A stored zero keeps the deposit string unchanged instead of going through
            // BigDecimalUtils.sub.
            if (!TextUtils.isEmpty(ues_nernest) && Double.parseDouble(ues_nernest) != 0) {
                pay_amount = BigDecimalUtils.sub(earnest_amount, ues_nernest, 2);
            } else {
                pay_amount = earnest_amount;
            }
        }

        layout_base_top.setVisibility(View.GONE);
        if (null != ll_root_base_view) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        String wx_appid = getResources().getString(R.string.wx_app_id);
        api = WXAPIFactory.createWXAPI(this, wx_appid, true);
        api.registerApp(wx_appid);
        tv_amount.setText(pay_amount);
        // An exact string match: only the literal "0" from the covered branch switches to the paid
        // view, which hides the agreement and amount rows and turns the button into a close
        // button.
        if ("0".equals(pay_amount)) {
            ll_xy.setVisibility(View.GONE);
            iv_qybzj.setVisibility(View.GONE);
            ll_amount.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
            tv_confirm.setText("已缴纳");
        } else {
            ll_xy.setVisibility(View.VISIBLE);
            iv_qybzj.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
            tv_confirm.setBackgroundResource(R.drawable.shape_login_bg50);
            tv_confirm.setText("立即支付");
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1f)
                .init();
        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(QybzjXyActivity.class, null);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the paid state the button only closes the screen; otherwise the agreement
                // must be ticked before a pay type is asked for.
                if ("0".equals(pay_amount)) {
                    finish();
                } else {
                    if (clickXy) {
                        SelPayTypeDialog dialog = new SelPayTypeDialog(EarnestActivity.this);
                        dialog.setOnSelTimeClickListener(new SelPayTypeDialog.OnSelTimeClickListener() {
                            @Override
                            public void onConfirmClick(int payType) {
                                dialog.hide();
                                showProgressDialog();
                                pay_type = payType;
                                // pay_type must be set before toPay returns, because toPayResult
                                // uses it to choose Alipay or WeChat.
                                homeListPresenter.toPay(pay_amount, payType);
                            }
                        });
                    } else {
                        showMessage("请认真阅读并勾选【用户充值协议】");
                    }
                }
            }
        });
        // Each tap flips clickXy and swaps the checkbox image to match.
        ll_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickXy = !clickXy;
                if (clickXy) {
                    iv_xy.setImageResource(R.mipmap.chosen);
                } else {
                    iv_xy.setImageResource(R.mipmap.unchoose);
                }
            }
        });
        setEarnestAmount();
    }

    @Override
    protected void initView() {

    }

    private void setEarnestAmount() {
        tv_title1.setText("1.1 已认证通过的企业用户需缴纳" + earnest_amount + "元诚信履约金方可开通校园聘平台（以下简称平台）招聘权限，缴纳后赠送100人才币（仅限简历下载使用）。");
        tv_title2.setText("1.2 每成功入职1人，平台即从诚信履约金中扣除" + earnest_deduct + "元作为服务费，系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。");
        tv_title3.setText("1.3当诚信履约金剩余额度低于" + earnest_amount + "元时，系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。");
    }

    /**
     * Every close path calls finish, so each one gets this exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top, R.anim.anim_exit_from_bottom);
    }

    @Override
    public void toPayResult(OrderPayResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // When isFormalService is false, no payment app runs: the order number goes straight
            // to notifyOrder, and notifyOrderResult then marks the deposit as paid.
            if (!BaseApplication.isFormalService) {
                homeListPresenter.notifyOrder(result.getData().getOrder_no());
            } else {
                // Pay type 2 means Alipay and needs a non-empty pay_str; any other type goes to
                // WeChat with the full order data.
                if (pay_type == 2) {
                    if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                        aliPay(result.getData().getPay_str());
                    } else {
                        showMessage("参数异常");
                    }
                } else {
                    wxPay(result.getData());
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getUserInfo(AgentUserInfo userInfo) {

    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("充值成功");
            // Storing the full deposit makes the check in onCreate see it as covered next time.
            SPUtils.put("use_earnest", earnest_amount);
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the result
     * map is handed back to the main thread through mHandler.
     */
    private void aliPay(String pay_str) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(EarnestActivity.this);
                Map<String, String> result = alipay.payV2(pay_str, true);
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
     * Created with the no-argument constructor while the activity is being built, so it runs
     * handleMessage on the main thread, where the UI updates and finish are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only Alipay status "9000" counts as success; any other status shows a
                    // failure and leaves the stored amount unchanged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showMessage("充值成功");
                        SPUtils.put("use_earnest", earnest_amount);
                        finish();
                    } else {
                        showMessage("充值失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies the server's signed order fields into a WeChat PayReq; the result comes back later as
     * a PayEvent handled by cancelEvent.
     */
    public void wxPay(OrderInfo wsMeg) {
        PayReq request = new PayReq();
        request.appId = wsMeg.getAppid();
        request.partnerId = wsMeg.getPartnerid();
        request.prepayId = wsMeg.getPrepayid();
        request.nonceStr = wsMeg.getNoncestr();
        request.timeStamp = wsMeg.getTimestamp();
        request.packageValue = wsMeg.getPackage_str();
        request.sign = wsMeg.getSign();
        request.extData = "app data";
        RDZLog.e("TAG", "=============================================" + wsMeg.getAppid());
        // Tags the pending payment so that cancelEvent acts only on WeChat results started from
        // this screen.
        BaseApplication.payType = "earnest";
        api.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        // Ignores results that arrive after the screen is closing, null events, and events from
        // payments started elsewhere.
        if (isFinishing()) {
            return;
        }
        if (payEvent == null) {
            return;
        }
        if (!"earnest".equals(BaseApplication.payType)) {
            return;
        }
        // Code 0 records the deposit and closes the screen, -1 and -2 only show a message, and any
        // other code is ignored.
        if (payEvent.getErrorCode() == 0) {//支付成功
            showMessage("充值成功");
            SPUtils.put("use_earnest", earnest_amount);
            finish();
        } else if (payEvent.getErrorCode() == -1) {//支付失败
            showMessage("充值失败");
            RDZLog.i("TAG", "收到通知:支付失败!," + "失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }
}
