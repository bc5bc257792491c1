/*
 * Drives phone-number login by SMS code or by password, plus a WeChat authorization path. The
 * login button checks the phone number, the credential and the agreement mark (img_sel
 * visibility), then calls LoginPresenter.login with type 1 for code or 2 for password. The
 * presenter reports back through getSmsCode, login and getWxLoginResult. On success the token and
 * the Tencent IM credentials go into SPUtils, then IM login runs. For WeChat, bandWx sends an auth
 * request, and a "wx_login" EventBus message later triggers getWxLoginData, with isGet blocking
 * duplicates. onCreate attaches the presenter and registers with EventBus; onDestroy reverses
 * both.
 */
package com.evrodex.genius.street.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.LoginBaseActivity;
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.presenter.LoginPresenter;
import com.evrodex.genius.street.pview.LoginView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends LoginBaseActivity implements LoginView {

    @Inject
    LoginPresenter loginPresenter;

    /**
     * Starts false, so the screen opens in SMS-code mode; the two mode links flip it, and the
     * login branch reads it.
     */
    private boolean isPasswordLogin = false;

    @BindView(R.id.tv_login_verification)
    TextView tv_login_verification;
    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.tv_login_login_password)
    TextView tv_login_login_password;
    /**
     * Visibility stands in for a checkbox: VISIBLE means agreed, and rl_sel toggles it; every
     * login path refuses to proceed while it is GONE.
     */
    @BindView(R.id.img_sel)
    ImageView img_sel;//是否选中协议

    @BindView(R.id.tv_login_verification_code)
    TextView tv_login_verification_code;

    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;
    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;

    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;

    /**
     * Holds the latest resend countdown created by settimer; initView, login and onDestroy stop
     * it.
     */
    private CountDownTimer timer;
    /**
     * Read from the "isSelLogin" intent extra; when true, leaving by the return button or the back
     * key opens SelLoginActivity first.
     */
    private boolean isSelLogin=false;

    private String phone;
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.ll_test1)
    LinearLayout ll_test1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come before attachView, because loginPresenter stays null until inject
        // runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registration lets wxBandEvent receive the WeChat result; onDestroy unregisters.
        EventBus.getDefault().register(this);
        loginPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        isSelLogin=getIntent().getBooleanExtra("isSelLogin",false);
        // Passes the field's initial false, so the screen opens in code mode.
        initView(isPasswordLogin);
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            //判断是否获得焦点
            if (hasFocus) {
                //获得焦点时更换背景
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_user, this);
            } else {
                //失去焦点时更换背景
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_user, this);
            }
        });
        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            //判断是否获得焦点
            if (hasFocus) {
                //获得焦点时更换背景
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_password, this);
            } else {
                //失去焦点时更换背景
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_password, this);
            }
        });
        // Hides the server-switch controls that setTestView would otherwise fill.
        rlBtm.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        ll_test1.setVisibility(View.GONE);
        // Resets the flag and logs out of IM, so a successful login here reaches MyImUtil.loginIm
        // again instead of being skipped by the isLoginIm check.
        MyImUtil.isLoginIm = false;
        MyImUtil.imLoginOut();
    }

    /**
     * Each button stores its choice in BaseApplication.isFormalService and under "is_release",
     * closes MainActivity and this screen, then ends the process with System.exit.
     */
    private void setTestView() {
        tv_tag.setVisibility(View.VISIBLE);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().finishActivityOne(MainActivity.class);
                tv_tag.setText("当前：测试环境");
                BaseApplication.isFormalService=false;
                SPUtils.putBoolean("is_release",BaseApplication.isFormalService);
                finish();
                System.exit(0);
            }
        });
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().finishActivityOne(MainActivity.class);
                tv_tag.setText("当前：正式环境");
                BaseApplication.isFormalService=true;
                SPUtils.putBoolean("is_release",BaseApplication.isFormalService);
                finish();
                System.exit(0);
            }
        });
        // Highlights the button that matches the stored choice; with no stored value the default
        // false marks the test button.
        if(SPUtils.getBoolean("is_release",false)){
            tv_release.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            tv_tag.setText("当前：正式环境");
        }else{
            tv_test.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_tag.setText("当前：测试环境");
        }
    }

    /**
     * Reconfigures the shared second input: password mode allows 16 hidden characters, code mode
     * allows 6 digits; either way the text is cleared.
     */
    private void initView(boolean isPasswordLogin) {
        if (isPasswordLogin) {
            tv_login_verification.setText("密码");
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_login_password.setHint("请输入密码");
            et_login_password.setText("");
            tv_login_verification_code.setVisibility(View.VISIBLE);
            tv_login_login_password.setVisibility(View.GONE);
            tv_login_validation_code.setVisibility(View.GONE);
        } else {
            tv_login_verification.setText("验证码");
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("请输入验证码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.GONE);
            tv_login_verification_code.setVisibility(View.GONE);
            tv_login_login_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.VISIBLE);
        }
        // Calling onFinish directly re-enables the resend button and restores its text, and cancel
        // then stops further ticks.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        // Runs after either branch, so both mode links end hidden whichever mode was chosen; only
        // tv_login_validation_code keeps its branch visibility.
        tv_login_login_password.setVisibility(View.GONE);
        tv_login_verification_code.setVisibility(View.GONE);
        // The stored token is blanked every time the mode is set, including on first open.
        SPUtils.putString(LoginActivity.this, "token", "");
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // The countdown starts whether or not the request succeeded; here success is code 0, while
        // login treats code 1 as success.
        settimer();
        if (smsCodeResult.getCode() == 0) {
            ToastUtil.getInstance(LoginActivity.this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(LoginActivity.this, smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void login(LoginResult loginResult) {
        hideProgressDialog();
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        // A code other than 1 shows the server message and keeps all stored values.
        if (loginResult.getCode() == 1) {
            SPUtils.putString(LoginActivity.this, "token", loginResult.getData().getToken());
            // Each Tencent value is written only when non-null, so a null leaves any earlier
            // stored value in place.
            if (loginResult.getData().getTencent_token() != null) {
                SPUtils.put("wy_token",loginResult.getData().getTencent_token());
            }
            if (loginResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid",loginResult.getData().getTencent_accid());
            }
            hideKeyboard(et_login_password);
            // Must follow the two writes above, because loginIm reads "wy_token" and "wy_accid"
            // back from SPUtils.
            loginIm();
            loginNext(loginResult);
            loginOk();
        } else {
            ToastUtil.getInstance(LoginActivity.this, loginResult.getMsg()).show();
        }
    }
     /**
      * Uses the stored "wy_token" as the IM credential and "wy_accid" as the user id; it does
      * nothing but log when the token is empty, and skips the login call when MyImUtil.isLoginIm
      * is already true.
      */
     public void loginIm() {
        String account = SPUtils.getString(LoginActivity.this, "wy_token", "");
        if (!TextUtils.isEmpty(account)) {
            SettingsConfig.userId = SPUtils.getString(LoginActivity.this, "wy_accid", "");
            if (!MyImUtil.isLoginIm)
                MyImUtil.loginIm(LoginActivity.this, SettingsConfig.userId, account);
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

    /**
     * One handler serves every listed id and branches on view.getId().
     */
    @OnClick({R.id.ll_login_return, R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_login, R.id.imgWxLogin, R.id.ll_login_user, R.id.ll_login_password, R.id.rl_sel, R.id.tv_login_forget_password, R.id.tv_login_login_password, R.id.tv_login_validation_code,R.id.tv_login_verification_code})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_login_return) {
            hideKeyboard(et_login_password);
            // When this screen came from the select-login flow, that screen is opened again before
            // this one finishes.
            if(isSelLogin){
                toSelLogin();
            }
            finish();
        } else if (view.getId() == R.id.tv_xieyi) {
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.userAgreenment);
            bundle.putString("name","用户协议");
            UIUtils.intentActivity(WebViewActivity.class, bundle, LoginActivity.this);
        } else if (view.getId() == R.id.tv_yinsi) {
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.conceal);
            bundle.putString("name","隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, bundle, LoginActivity.this);
        } else if (view.getId() == R.id.tv_login) {
            // Kept in a field, and the checks below run in order: phone format, then credential,
            // then agreement.
            phone = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(LoginActivity.this, phone)) {
                ToastUtil.getInstance(LoginActivity.this, "请输入正确的手机号").show();
                return;
            }
            String password = et_login_password.getText().toString().trim();
            // Password mode sends type 2 with an empty code and the password as the fourth
            // argument; StringUtils.isPassword gets the context, so any message for a bad password
            // comes from there.
            if (isPasswordLogin) {//密码登录
                if (!StringUtils.isPassword(LoginActivity.this, password)) {
                    return;
                }
                // The agreement check comes after credential validation; only this branch also
                // hides the keyboard.
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    hideKeyboard(view);
                    return;
                }
                // An absent push id is sent as an empty string.
                String push_id = SPUtils.getString(LoginActivity.this, "push_id", "");
                loginPresenter.login(phone, 2, "", password, push_id);
            } else {//验证码登录
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance(LoginActivity.this, "请先输入验证码").show();
                    return;
                }
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    return;
                }
                String push_id = SPUtils.getString(LoginActivity.this, "push_id", "");
                // Code mode sends type 1 with the code as the third argument and an empty
                // password.
                loginPresenter.login(phone, 1, password, "", push_id);
            }
        } else if (view.getId() == R.id.rl_sel) {
            // A tap flips the agreement mark between shown and hidden.
            if (img_sel.getVisibility() == View.VISIBLE) {
                img_sel.setVisibility(View.GONE);
            } else {
                img_sel.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.tv_login_verification_code) {
            // Switching mode goes through initView, which also clears the typed text and the
            // stored token.
            isPasswordLogin = false;
            initView(false);
        } else if (view.getId() == R.id.tv_login_forget_password) {
            UIUtils.intentActivity(ForgetPasswordActivity.class, null, LoginActivity.this);
        } else if (view.getId() == R.id.tv_login_login_password) {
            isPasswordLogin = true;
            initView(true);
        } else if (view.getId() == R.id.ll_login_user) {
            // Enables focus on the edit text before requesting it, so a tap anywhere on the row
            // focuses the field and its focus listener opens the keyboard.
            et_login_user.setEnabled(true);
            et_login_user.setFocusable(true);
            et_login_user.setFocusableInTouchMode(true);
            et_login_user.requestFocus();
        } else if (view.getId() == R.id.ll_login_password) {
            et_login_password.setEnabled(true);
            et_login_password.setFocusable(true);
            et_login_password.setFocusableInTouchMode(true);
            et_login_password.requestFocus();
        } else if (view.getId() == R.id.tv_login_validation_code) {
            // Only the phone number is checked here; getSmsCode, the callback, starts the resend
            // countdown.
            String mobile = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(LoginActivity.this, mobile)) {
                ToastUtil.getInstance(LoginActivity.this, "请输入正确的手机号").show();
                return;
            }
            loginPresenter.getSmsCode(mobile, "1");
        } else if (view.getId() == R.id.imgWxLogin) {
            // WeChat login is refused until the agreement is marked, just like the phone paths.
            if (img_sel.getVisibility() == View.GONE) {
                ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                return;
            }
            bandWx();
        }
    }

    @Override
    public void getWxLoginResult(LoginResult loginResult) {
        // With code 1, a non-empty openid leads to BandPhoneActivity with it as "bandId"; an empty
        // one goes straight to loginNext, and this branch does not hide the progress dialog.
        if (loginResult.getCode() == 1) {
            if (!TextUtils.isEmpty(loginResult.getData().getOpenid())) {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信绑定成功");
                Bundle bundle = new Bundle();
                bundle.putString("bandId", loginResult.getData().getOpenid());
                UIUtils.intentActivity(BandPhoneActivity.class, bundle, LoginActivity.this);
            } else {
                loginNext(loginResult);
            }
        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Reset after every result, so the next "wx_login" event can start a new request.
        isGet = false;
    }

    /**
     * True from the getWxLoginData request until getWxLoginResult, so repeated events in that
     * window are dropped.
     */
    private boolean isGet = false;
    private String opend_id;
    /**
     * Runs on the main thread because it shows and hides dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage event) {
        // Fires for any EventMessage on the bus; an unrelated tag or an empty one value only hides
        // the progress dialog.
        if (TextUtils.isEmpty(event.Tagname) || !event.Tagname.equals("wx_login") || TextUtils.isEmpty(event.one)) {
            hideProgressDialog();
            return;
        }
        if (isGet) return;
        showProgressDialog();
        isGet = true;
        opend_id = event.one;
        loginPresenter.getWxLoginData(opend_id);
    }

    /**
     * 绑定微信
     */
    private void bandWx() {
        // Asks WeChat for "snsapi_userinfo" authorization; sendReq returns nothing usable here, so
        // the outcome must come back through wxBandEvent.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so later ticks do not touch this activity's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // The presenter is detached before super.onDestroy, and EventBus is unregistered after it.
        loginPresenter.detachView();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts down 60 seconds in 1-second ticks, keeping the resend button disabled; onFinish
     * re-enables it.
     */
    private void settimer() {
        timer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                // Integer division truncates, for example 59998 ms until finish shows "59秒后可重发".
                tv_login_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }
    private void toSelLogin() {
        Bundle bundle = new Bundle();
        // Passes "isSel" as true to SelLoginActivity.
        bundle.putBoolean("isSel", true);
        UIUtils.intentActivity(SelLoginActivity.class, bundle, LoginActivity.this);
    }
    @Override
    public void onBackPressed() {//监听手机返回键
        // With isSelLogin set, the back key first opens SelLoginActivity with a slide animation,
        // then super.onBackPressed closes this screen.
        if(isSelLogin){
            toSelLogin();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Every finish, including those from the back key and the return button, ends with the
        // slide-out animation.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
