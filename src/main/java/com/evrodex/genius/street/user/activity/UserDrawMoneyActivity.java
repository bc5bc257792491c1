/*
 * Runs a withdrawal screen for an Alipay-linked balance. onCreate reads the holder name, account
 * and total balance from the intent, attaches the injected presenter, and lets setPayView choose
 * between the unbound and bound panels. onClick either opens the account-edit panel, fills in the
 * full balance, validates a withdrawal before calling takCahe, or sends edited account details
 * through bandMini. The presenter reports back through bindAli, bindMiniResult and takeCaheResult,
 * which update the shared name and aliAccount and redraw. openAuthScheme runs an Alipay auth task
 * whose callback stores auth_code and signals handler, which then calls bandAli.
 */
package com.evrodex.genius.street.user.activity;

import android.app.Activity;
import android.content.Context;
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
import com.evrodex.genius.street.user.presenter.UserTakeCahePresenter;
import com.evrodex.genius.street.user.pview.UserTakeCaheView;
import com.evrodex.genius.street.utils.CashierInputFilter;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserDrawMoneyActivity extends BaseActivity implements UserTakeCaheView {


    @BindView(R.id.ll_opration)
    LinearLayout ll_opration;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.ll_account)
    LinearLayout ll_account;
    @BindView(R.id.ll_band)
    LinearLayout ll_band;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Injected in onCreate from the application's activity component. Its results come back
     * through the UserTakeCaheView methods this class implements.
     */
    @Inject
    UserTakeCahePresenter takeCahePresenter;
    @BindView(R.id.et_zfb_username)
    EditText et_zfb_username;
    @BindView(R.id.et_zfb_account)
    EditText et_zfb_account;
    @BindView(R.id.tv_account_msg)
    TextView tv_account_msg;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;
    /**
     * The balance is kept as text, shown with a 元 suffix, and only parsed when a withdrawal is
     * committed.
     */
    private String totalMoney = "0";
    /**
     * name and aliAccount start from the intent and are replaced after any successful bind.
     * auth_code is written by the auth callback and read by handler.
     */
    private String name, aliAccount, auth_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cashe_user);
        // Injection has to come before attachView, or takeCahePresenter would still be null there.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // WebView debugging is switched on only when the app is built with the debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        name = getIntent().getStringExtra("name");
        aliAccount = getIntent().getStringExtra("ali_account");
        totalMoney = getIntent().getStringExtra("totalMoney");
        // A missing extra becomes "0". The label then reads "0元", and any commit of 10 or more
        // fails the balance check with the shortage message.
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
     * Returns the screen to display mode by hiding the edit panel and its buttons. With no account
     * it shows ll_band and a grey placeholder. Otherwise it shows ll_edit and "account（name）" and
     * prefills both edit fields. It is used at start, on cancel, and after each successful bind.
     */
    private void setPayView() {
        if (TextUtils.isEmpty(aliAccount)) {
            //未绑定支付宝
            ll_opration.setVisibility(View.GONE);
            ll_input.setVisibility(View.GONE);
            ll_account.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);//编辑支付账号收输入框
            tv_account_msg.setText("暂无支付宝账号");
            ll_edit.setVisibility(View.GONE);
            ll_band.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_898989));
        } else {
            ll_opration.setVisibility(View.GONE);
            ll_input.setVisibility(View.GONE);
            ll_account.setVisibility(View.VISIBLE);
            ll_input.setVisibility(View.GONE);//编辑支付账号收输入框
            tv_account_msg.setText(aliAccount + "（" + name + "）");
            ll_band.setVisibility(View.GONE);
            ll_edit.setVisibility(View.VISIBLE);
            tv_account_msg.setTextColor(getResources().getColor(R.color.color_262626));
            //输入框中显示支付的账号.
            et_zfb_account.setText(aliAccount);
            et_zfb_username.setText(name);
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel, R.id.tv_all, R.id.tv_commit, R.id.ll_edit, R.id.ll_band})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the bind and the edit entry fall through to the same branch, which opens the
            // input panel and hides both entries.
            case R.id.ll_band:
            case R.id.ll_edit:
                ll_input.setVisibility(View.VISIBLE);//编辑支付账号收输入框
                ll_opration.setVisibility(View.VISIBLE);
                ll_band.setVisibility(View.GONE);
                ll_edit.setVisibility(View.GONE);
                break;
            case R.id.tv_all:
                // Copies the balance text exactly as stored, for example "25.5".
                editMoney.setText(totalMoney + "");
                break;
            case R.id.tv_cancel:
                setPayView();
                break;
            // The checks run in order: an account must be bound, the amount must be non-empty, at
            // least 10, and at most the balance. With a balance of "25.5", an input of 9.99 gets
            // the minimum message, 30 gets the shortage message, and 20 is sent.
            case R.id.tv_commit:
                if (TextUtils.isEmpty(aliAccount)) {
                    showMessage("请先绑定支付宝");
                } else {
                    if (TextUtils.isEmpty(editMoney.getText().toString().trim())) {
                        showMessage("请输入提现金额");
                    } else {
                        double inputMoney = Double.parseDouble(editMoney.getText().toString().trim());
                        if (inputMoney < 10) {
                            showMessage("最低提现10元！");
                        } else {
                            double total = 0;
                            // totalMoney is never null after onCreate, so only an empty string
                            // falls back to a total of 0.
                            if (!TextUtils.isEmpty(totalMoney)) {
                                total = Double.parseDouble(totalMoney);
                            }
                            if (inputMoney > total) {
                                showMessage("提现金额不足！");
                            } else {
                                // The dialog shown here is hidden in takeCaheResult, whatever the
                                // outcome.
                                showProgressDialog();
                                takeCahePresenter.takCahe(editMoney.getText().toString().trim());
                            }
                        }
                    }
                }
                break;
            case R.id.tv_confirm:
                // The account is checked before the name, so only the first missing value is
                // reported.
                if (TextUtils.isEmpty(et_zfb_account.getText().toString().trim())) {
                    showMessage("请输入支付宝账号");
                } else {
                    if (TextUtils.isEmpty(et_zfb_username.getText().toString().trim())) {
                        showMessage("请输入支付宝的真实姓名");
                    } else {
                        takeCahePresenter.bandMini(et_zfb_account.getText().toString().trim(), et_zfb_username.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void bindAli(BindAliResult bindAliResult) {
        hideProgressDialog();
        if (bindAliResult.getCode() == 1) {
            name = bindAliResult.getData().getAli_name();
            aliAccount = bindAliResult.getData().getAli_account();
            setPayView();
            showMessage("绑定成功");
        } else {
            showMessage(bindAliResult.getMsg());
        }
    }

    @Override
    public void bindMiniResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("绑定成功");
            aliAccount = et_zfb_account.getText().toString().trim();
            name = et_zfb_username.getText().toString().trim();
            setPayView();
            EventBus.getDefault().post(new BindAliEvent("bindAli", aliAccount, name));
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void takeCaheResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            EventBus.getDefault().post(new DrawMoneyEvent());
            UIUtils.intentActivity(DrawMoneyOkActivity.class, null, this);
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so it handles
     * messages on that thread's looper. This moves the auth callback's work onto it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // A message with what 0 comes from the auth callback. An empty auth_code means no
                // code was delivered, so no bind request is made.
                if (TextUtils.isEmpty(auth_code)) {
                    showMessage("授权失败！");
                    return;
                } else {
                    showProgressDialog();
                    takeCahePresenter.bandAli(auth_code);
                }
            }
        }
    };


    public void openAuthScheme() {
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("url", url);
        // The callback only acts while this weak reference still resolves.
        final WeakReference<Context> ctxRef = new WeakReference<>(UserDrawMoneyActivity.this);

        Activity activity = UserDrawMoneyActivity.this;

        new OpenAuthTask(activity).execute("xyp_user",
                OpenAuthTask.BizType.AccountAuth,
                maps,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int resultCode, String resultContent, Bundle bundle) {
                        if (ctxRef.get() != null) {
                            // Every key is logged, and auth_code is captured when it is present.
                            // The message is sent once, after the loop, whether or not a code
                            // arrived, and handler performs the emptiness check.
                            if (bundle != null && bundle.keySet() != null) {
                                for (String key : bundle.keySet()) {
                                    if (key.equals("auth_code")) {
                                        auth_code = bundle.get(key).toString();
                                    }
                                    // the authorization code itself is kept out of the log
                                    RDZLog.i(key + ":" + (key.equals("auth_code") ? "***" : bundle.get(key)));
                                }
                                handler.sendEmptyMessage(0);
                            }


                        }
                    }
                },
                true);
    }

}
