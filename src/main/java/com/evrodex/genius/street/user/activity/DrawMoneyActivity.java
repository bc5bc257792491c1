/*
 * Drives the withdrawal screen. It reads the account holder name, the Alipay account and the
 * available balance from the launching intent. It shows either a "no account" prompt or the bound
 * account, and lets the user bind or edit the account and submit an amount. Clicks go through
 * onClick to the injected presenter, and results come back through bindAli, bindMiniResult and
 * takeCaheResult. name and aliAccount are the shared state: setPayView renders from them, and
 * successful bind callbacks overwrite them before re-rendering. openAuthScheme gets an auth code
 * from the Alipay SDK and passes it to the handler, which asks the presenter to bind with it.
 */
package com.evrodex.genius.street.user.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.BindAliEvent;
import com.evrodex.genius.street.event.DrawMoneyEvent;
import com.evrodex.genius.street.user.model.BindAliResult;
import com.evrodex.genius.street.user.presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.user.pview.LgTakeCaheView;
import com.evrodex.genius.street.utils.CashierInputFilter;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现申请：可以绑定支付宝，支付宝提现申请
 */
public class DrawMoneyActivity extends BaseActivity implements LgTakeCaheView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Stays visible in both states set by setPayView and holds the account text.
     */
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.tv_account_msg)
    TextView tv_account_msg;

    @BindView(R.id.edit_money)
    EditText editMoney;

    /**
     * Entry point for changing an existing binding; visible only when aliAccount is set.
     */
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    /**
     * Entry point for a first binding; visible only when aliAccount is empty.
     */
    @BindView(R.id.ll_band)
    LinearLayout ll_band;

    @BindView(R.id.ll_opration)
    LinearLayout ll_opration;

    /**
     * Holds the account and real-name inputs; setPayView hides it, and tapping ll_band or ll_edit
     * shows it together with ll_opration.
     */
    @BindView(R.id.ll_input)
    LinearLayout ll_input;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.et_zfb_account)
    EditText et_zfb_account;

    @BindView(R.id.et_zfb_username)
    EditText et_zfb_username;

    /**
     * Must be filled by the injection in onCreate before attachView or any click uses it.
     */
    @Inject
    LgTakeCahePresenter takeCahePresenter;

    /**
     * totalMoney keeps the balance as a string so it can be shown as it is and parsed only for the
     * withdrawal check; auth_code is written by the Alipay callback and read by the handler.
     */
    private String totalMoney = "0", name, aliAccount, auth_code;

    // 收到授权回调后，用auth_code绑定支付宝
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one handled, and openAuthScheme sends it after scanning the
            // callback bundle, so an empty auth_code here means no value was captured.
            if (msg.what == 0) {
                if (TextUtils.isEmpty(auth_code)) {
                    showMessage("授权失败！");
                } else {
                    // bindAli hides this dialog when its result arrives.
                    showProgressDialog();
                    takeCahePresenter.bandAli(auth_code);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe);
        // Injection has to run before attachView below, or takeCahePresenter is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Remote WebView debugging is on only when the FLAG_DEBUGGABLE bit is set in the app's
        // flags.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        name = getIntent().getStringExtra("name");
        aliAccount = getIntent().getStringExtra("ali_account");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // A missing extra falls back to "0", so the screen shows "0元" and any amount of 10 or more
        // later fails the balance check.
        if (totalMoney == null) {
            totalMoney = "0";
        }
        tv_page_name.setText("提现申请");
        takeCahePresenter.attachView(this);
        tv_money.setText(totalMoney + "元");
        InputFilter[] filters = {new CashierInputFilter()};
        editMoney.setFilters(filters);
        setPayView();
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns the layout to its read-only state from aliAccount and name. With no account it shows
     * a grey placeholder and the bind row. Otherwise it shows "account（name）" in dark text and the
     * edit row, and pre-fills both inputs. In both cases the input form and its buttons are
     * hidden.
     */
    private void setPayView() {
        if (TextUtils.isEmpty(aliAccount)) {
            ll_opration.setVisibility(View.GONE);
            ll_input.setVisibility(View.GONE);
            ll_account.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);
            tv_account_msg.setText("暂无支付宝账号");
            ll_edit.setVisibility(View.GONE);
            ll_band.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_898989));
        } else {
            ll_opration.setVisibility(View.GONE);
            ll_input.setVisibility(View.GONE);
            ll_account.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);
            tv_account_msg.setText(aliAccount + "（" + name + "）");
            ll_band.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_262626));
            et_zfb_account.setText(aliAccount);
            et_zfb_username.setText(name);
        }
    }

    @OnClick({R.id.ll_band, R.id.tv_cancel, R.id.ll_edit, R.id.tv_confirm, R.id.tv_commit, R.id.tv_all})
    public void onClick(View view) {
        switch (view.getId()) {
            // Bind and edit share one form: both open the inputs and buttons and hide both entry
            // rows until setPayView runs again.
            case R.id.ll_band:
            case R.id.ll_edit:
                ll_input.setVisibility(View.VISIBLE);
                ll_opration.setVisibility(View.VISIBLE);
                ll_band.setVisibility(View.GONE);
                ll_edit.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                // Copies the whole balance into the amount field; that amount passes the balance
                // check because only amounts greater than the balance are rejected.
                editMoney.setText("" + totalMoney);
                break;
            case R.id.tv_commit:
                // Checks run in order: bound account, non-empty amount, minimum of 10, then
                // balance. With totalMoney "50", entering "5" stops at the minimum, "80" stops at
                // the balance, and "20" is sent as the trimmed string "20".
                if (TextUtils.isEmpty(aliAccount)) {
                    showMessage("请先绑定支付宝");
                } else {
                    if (TextUtils.isEmpty(editMoney.getText().toString().trim())) {
                        showMessage("请输入提现金额");
                    } else {
                        double tixianM = Double.parseDouble(editMoney.getText().toString().trim());
                        if (tixianM < 10) {
                            showMessage("最低提现10元！");
                            return;
                        }
                        double money = 0;
                        // An empty balance string skips parsing and leaves money at 0, so every
                        // amount is then rejected.
                        if (!TextUtils.isEmpty(totalMoney)) {
                            money = Double.parseDouble(totalMoney);
                        }
                        if (tixianM > money) {
                            showMessage("提现金额不足！");
                            return;
                        }
                        showProgressDialog();
                        takeCahePresenter.takCahe(editMoney.getText().toString().trim());
                    }
                }
                break;
            case R.id.tv_confirm:
                // Both inputs are trimmed before the check, so whitespace alone counts as empty;
                // bindMiniResult later re-reads the same trimmed values.
                if (TextUtils.isEmpty(et_zfb_account.getText().toString().trim())) {
                    showMessage("请输入支付宝账号");
                } else if (TextUtils.isEmpty(et_zfb_username.getText().toString().trim())) {
                    showMessage("请输入支付宝的真实姓名");
                } else {
                    takeCahePresenter.bandMini(et_zfb_account.getText().toString().trim(), et_zfb_username.getText().toString().trim());
                }
                break;
            case R.id.tv_cancel:
                // Cancel discards edits by re-rendering from the stored name and aliAccount, which
                // also refills the inputs when an account exists.
                setPayView();
                break;
        }
    }

    @Override
    public void bindAli(BindAliResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            name = result.getData().getAli_name();
            aliAccount = result.getData().getAli_account();
            setPayView();
            showMessage("绑定成功");
        } else
            showMessage(result.getMsg());
    }

    @Override
    public void bindMiniResult(BaseResult result) {
        // On success the stored account comes from the inputs as they are now; BindAliEvent
        // carries the new account and name to EventBus subscribers.
        if (result.getCode() == 1) {
            showMessage("绑定成功");
            aliAccount = et_zfb_account.getText().toString().trim();
            name = et_zfb_username.getText().toString().trim();
            setPayView();
            EventBus.getDefault().post(new BindAliEvent("bindAli", aliAccount, name));
        } else
            showMessage(result.getMsg());
    }

    @Override
    public void takeCaheResult(BaseResult result) {
        hideProgressDialog();
        // DrawMoneyEvent is posted before the success page opens; finishing here means Back from
        // that page does not return to this form.
        if (result.getCode() == 1) {
            EventBus.getDefault().post(new DrawMoneyEvent());
            UIUtils.intentActivity(DrawMoneyOkActivity.class, null, this);
            finish();
        } else
            showMessage(result.getMsg());
    }

    /**
     * Starts Alipay account authorisation through OpenAuthTask; the callback stores any auth_code
     * from the returned bundle and then posts message 0 to the handler, which performs the
     * binding.
     */
    public void openAuthScheme() {
        String authSchemeUrl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", authSchemeUrl);
        // 使用WeakReference, 确保Context不会内存泄露.
        WeakReference<DrawMoneyActivity> ctxRef = new WeakReference<DrawMoneyActivity>(this);
        new OpenAuthTask(this).execute(
                "xyp_user", OpenAuthTask.BizType.AccountAuth,
                params, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String memo, Bundle bundle) {
                DrawMoneyActivity ctx = ctxRef.get();
                // A collected activity or a null bundle skips the handler message; an empty bundle
                // still sends it, and the handler then reports authorisation failure.
                if (ctx != null && bundle != null && bundle.keySet() != null) {
                    for (String key : bundle.keySet()) {
                        if (key.equals("auth_code")) {
                            auth_code = bundle.get(key).toString();
                        }
                        // Every returned key is logged, with the auth_code value masked as "***".
                        RDZLog.i(key + ":" + (key.equals("auth_code") ? "***" : bundle.get(key)));
                    }
                    handler.sendEmptyMessage(0);
                }

            }
        }, true);
    }

}
