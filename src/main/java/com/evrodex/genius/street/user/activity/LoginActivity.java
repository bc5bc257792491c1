/*
 * Runs the login screen, where a user signs in with a phone number and either an SMS code or a
 * password, or through WeChat authorization. Each click goes through onClick, which checks the
 * input and the agreement checkbox and then calls LoginPresenter; the presenter replies through
 * the LoginView callbacks getSmsCode, login and getWxLoginResult. For WeChat, bandWx sends an auth
 * request, the reply comes back as the EventBus event handled by wxBandEvent, and that handler
 * asks the presenter for login data. The isPasswordLogin flag sets both the input layout in
 * initView and the login branch taken, and the resend countdown timer is shared by the SMS result,
 * a mode switch and a completed login.
 */
package com.evrodex.genius.street.user.activity;

import android.graphics.Color;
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

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.LoginBaseActivity;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.presenter.LoginPresenter;
import com.evrodex.genius.street.user.pview.LoginView;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends LoginBaseActivity implements LoginView {

    /**
     * Injected in onCreate and attached there before any click can reach it, then detached in
     * onDestroy; every server call goes through it.
     */
    @Inject
    LoginPresenter loginPresenter;
    //是否密碼登入
    private boolean isPasswordLogin = false;
    /**
     * Holds the trimmed phone number from the last login attempt, set only after the number passes
     * validation.
     */
    private String phone;

    @BindView(R.id.tv_login_login_password)
    TextView tv_login_login_password;

    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;

    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;

    @BindView(R.id.et_login_password)
    EditText et_login_password;

    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;

    @BindView(R.id.tv_login_verification_code)
    TextView tv_login_verification_code;

    @BindView(R.id.img_sel)
    ImageView img_sel;

    @BindView(R.id.et_login_user)
    EditText et_login_user;

    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;

    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;

    /**
     * The resend countdown; null until the first SMS code result arrives, then replaced by each
     * later result.
     */
    private CountDownTimer timer;

    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    @BindView(R.id.ll_test1)
    LinearLayout ll_test1;

    /**
     * The WeChat identifier from the last accepted event, passed to the presenter's
     * getWxLoginData.
     */
    private String opend_id;
    /**
     * Blocks duplicate WeChat login requests; set when wxBandEvent starts a request and cleared at
     * the end of getWxLoginResult, whatever the result.
     */
    private boolean isGet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come before attachView, or loginPresenter would still be null on the next
        // line.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        loginPresenter.attachView(this);
        layout_base_top.setVisibility(View.GONE);
        // Falls back to 0 when the launching intent has no "isBack" extra.
        isBack = getIntent().getIntExtra("isBack", 0);
        SPUtils.putBoolean("is_show_home_btm", true);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1.0f)
                .init();

        // isPasswordLogin starts false, so the screen always opens in SMS code mode.
        initView(isPasswordLogin);
        // Focusing the field shows the soft keyboard and the focused background with a lighter
        // hint; losing focus hides the keyboard and restores the plain background.
        et_login_user.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                //获取焦点 切换背景图片
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                //设置获取焦点后 提示文字的颜色
                et_login_user.setHintTextColor(Color.parseColor("#999999"));
                KeyboardUtils.showSoftKeyboard(et_login_user, this);
            } else {
                // 未获取焦点 切换背景图片
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg2);
                KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                // 未获取焦点 设置提示文字的颜色
                et_login_user.setHintTextColor(Color.parseColor("#333333"));
            }
        });
        //  验证码提示文字
        et_login_password.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                //获取焦点 切换背景图片
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                KeyboardUtils.showSoftKeyboard(et_login_password, this);
                //设置获取焦点后 提示文字的颜色
                et_login_password.setHintTextColor(Color.parseColor("#999999"));
            } else {
                // 未获取焦点 切换背景图片
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg2);
                // 未获取焦点 设置提示文字的颜色
                et_login_password.setHintTextColor(Color.parseColor("#333333"));
                KeyboardUtils.hideSoftKeyboard(et_login_password, this);
            }
        });
        rlBtm.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        ll_test1.setVisibility(View.GONE);

    }

    private void setTestView() {
        tv_tag.setVisibility(View.VISIBLE);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().finishActivityOne(MainActivity.class);
                tv_tag.setText("当前：测试环境");
                BaseApplication.isFormalService = false;
                SPUtils.putBoolean("is_release", false);
                finish();
                System.exit(0);
            }
        });
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().finishActivityOne(MainActivity.class);
                tv_tag.setText("当前：正式环境");
                BaseApplication.isFormalService = true;
                SPUtils.putBoolean("is_release", true);
                finish();
                System.exit(0);
            }
        });
        if (SPUtils.getBoolean("is_release", false)) {
            tv_release.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));

            tv_tag.setText("当前：正式环境");
        } else {
            tv_test.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_tag.setText("当前：测试环境");
        }
    }

    /**
     * Puts the shared input into password mode (flag true) or SMS code mode (flag false); onClick
     * sets isPasswordLogin to match before calling this, and the login branch chosen later depends
     * on that flag.
     */
    private void initView(boolean flag) {
        if (flag) {
            // 密码
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            //设置密码框为密码状态
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_login_password.setHint("密码");
            // The text is cleared on every switch so a code is never sent as a password, or the
            // other way round.
            et_login_password.setText("");
            // 验证码登录字样
            tv_login_verification_code.setVisibility(View.VISIBLE);
            // 密码登录字样
            tv_login_login_password.setVisibility(View.GONE);
            // 获取验证码
            tv_login_validation_code.setVisibility(View.GONE);

        } else {
            //设置输入框最大长度为6
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            //设置密码框为非密码状态
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("验证码");
            et_login_password.setText("");
            // 忘记密码
            tv_login_forget_password.setVisibility(View.GONE);
            // 验证码登录字样
            tv_login_verification_code.setVisibility(View.GONE);
            // 密码登录字样
            tv_login_login_password.setVisibility(View.VISIBLE);
            // 初始化验证码可点击
            tv_login_validation_code.setVisibility(View.VISIBLE);

        }
        // 验证码倒计时控制
        if (timer != null) {
            // onFinish is called by hand first so the resend button is enabled again and its label
            // reset right away; cancel then stops any further ticks that would disable it again.
            timer.onFinish();
            timer.cancel();
        }

        tv_login_login_password.setVisibility(View.GONE);
        tv_login_verification_code.setVisibility(View.GONE);
    }

    /**
     * 获取验证码 结果
     *
     * @param result result
     */
    @Override
    public void getSmsCode(SmsCodeResult result) {

        settimer();

        if (result.getCode() == 0) {
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }

    }

    /**
     * 登入 结果
     *
     * @param result result
     */
    @Override
    public void login(LoginResult result) {
        hideProgressDialog();
        // Stops the resend countdown and resets the button so it does not keep running after
        // login.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }

        if (result.getCode() == 1) {
            // Any previous IM session is signed out before the new account's credentials are
            // stored.
            MyImUtil.isLoginIm = false;
            MyImUtil.imLoginOut();
            SPUtils.put("user_id", result.getData().getAccount_id());

            // The same token is written under both "token" and "token_user".
            SPUtils.putString(this, "token", result.getData().getToken());
            SPUtils.putString(this, "token_user", result.getData().getToken());

            // The IM token and account id are written only when present, so a null value leaves
            // any earlier stored value in place.
            if(result.getData().getTencent_token()!=null){
                SPUtils.put("wy_token", result.getData().getTencent_token());
            }
            if(result.getData().getTencent_accid()!=null){
                SPUtils.put("wy_accid",result.getData().getTencent_accid());
            }
            //隐藏软键盘
            hideKeyboard(et_login_password);
            loginNext(result);
        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }
    }

    /**
     * A single handler for every clickable view on the screen, branching on the view id.
     */
    @OnClick({R.id.ll_login_return, R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_login, R.id.ll_login_user,
            R.id.ll_login_password, R.id.tv_login_verification_code, R.id.tv_login_forget_password,
            R.id.tv_login_login_password, R.id.tv_login_validation_code, R.id.rl_sel, R.id.imgWxLogin})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_login_return) {//点击返回
            // 隐藏软键盘
            hideKeyboard(et_login_password);
            LoginActivity.this.finish();
        } else if (view.getId() == R.id.tv_xieyi) {//用户协议

            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.userAgreenment);
            bundle.putString("name", "用户协议");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);

        } else if (view.getId() == R.id.tv_yinsi) {//隐私条款

            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.conceal);
            bundle.putString("name", "隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);

        } else if (view.getId() == R.id.tv_login) {//点击登录

            // Stored in the field so the login callbacks can use it; the method returns early with
            // a toast when the number fails StringUtils.isPhone.
            phone = et_login_user.getText().toString().trim();
            //判断非空并进行号码验证
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String psw = et_login_password.getText().toString().trim();
            //密码登录需要判断是否为空
            if (isPasswordLogin) {
                // Returns without a toast of its own here when StringUtils.isPassword rejects the
                // input.
                if (!StringUtils.isPassword(this, psw)) {
                    return;
                }

                // img_sel being GONE means the agreement box is unchecked; rl_sel toggles it, and
                // login is refused until it is shown.
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    hideKeyboard(view);
                    return;
                }

                String push_id = SPUtils.getString(this, "push_id", "");
                // Login type 2 sends the password with an empty code; the SMS branch below uses
                // type 1 with the code and an empty password, and both pass the stored push id, or
                // "" if none.
                loginPresenter.login(phone, 2, "", psw, push_id);
            } else {//验证码登录
                if (TextUtils.isEmpty(psw)) {
                    ToastUtil.getInstance(this, "请先输入验证码").show();
                    return;
                }

                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    return;
                }

                String push_id = SPUtils.getString(this, "push_id", "");
                loginPresenter.login(phone, 1, psw, "", push_id);
            }
        } else if (view.getId() == R.id.rl_sel) {//勾选协议

            // Toggles the agreement checkmark, which acts as the checkbox state read by the login
            // and WeChat branches.
            if (img_sel.getVisibility() == View.VISIBLE) {
                img_sel.setVisibility(View.GONE);
            } else {
                img_sel.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.tv_login_verification_code) {//验证码登录

            isPasswordLogin = false;
            initView(false);
        } else if (view.getId() == R.id.tv_login_forget_password) {//忘记密码

            UIUtils.intentActivity(ForgetPasswordActivity.class, null, this);
        } else if (view.getId() == R.id.tv_login_login_password) {//登录密码

            isPasswordLogin = true;
            initView(true);

        } else if (view.getId() == R.id.ll_login_user) {//账号输入框

            // Tapping the row around the field makes the field focusable and focuses it, which
            // fires the focus listener set in onCreate and shows the keyboard.
            et_login_user.setEnabled(true);
            et_login_user.setFocusable(true);
            et_login_user.setFocusableInTouchMode(true);
            et_login_user.requestFocus();

        } else if (view.getId() == R.id.ll_login_password) {//密码输入框

            et_login_password.setEnabled(true);
            et_login_password.setFocusable(true);
            et_login_password.setFocusableInTouchMode(true);
            et_login_password.requestFocus();

        } else if (view.getId() == R.id.tv_login_validation_code) {//获取验证码

            // Only the phone number is checked before asking for a code; the countdown starts
            // later, when getSmsCode is called back.
            String mobile = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(this, mobile)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            loginPresenter.getSmsCode(mobile, "1");

        } else if (view.getId() == R.id.imgWxLogin) {
            // WeChat login also requires the agreement box to be checked.
            if (img_sel.getVisibility() == View.GONE) {
                ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                return;
            }
            bandWx();
        }

    }

    /**
     * Success is code 1; a non-empty openid in the data sends the user to BandPhoneActivity with
     * openid and unionid, while an empty openid stores the session exactly as login does and
     * continues through loginNext.
     */
    @Override
    public void getWxLoginResult(LoginResult loginResult) {
        if (loginResult.getCode() == 1) {
            if (!TextUtils.isEmpty(loginResult.getData().getOpenid())) {
                hideProgressDialog();

                showMessage("授权成功");

                RDZLog.i("微信绑定成功");

                Bundle bundle = new Bundle();
                bundle.putString("bandId", loginResult.getData().getOpenid());
                bundle.putString("unionid", loginResult.getData().getUnionid());
                UIUtils.intentActivity(BandPhoneActivity.class, bundle, this);

            } else {
                MyImUtil.isLoginIm = false;
                MyImUtil.imLoginOut();
                SPUtils.put("user_id", loginResult.getData().getAccount_id());

                SPUtils.putString(this, "token", loginResult.getData().getToken());
                SPUtils.putString(this, "token_user", loginResult.getData().getToken());

                if(loginResult.getData().getTencent_token()!=null){
                    SPUtils.put("wy_token", loginResult.getData().getTencent_token());
                }
                if(loginResult.getData().getTencent_accid()!=null){
                    SPUtils.put("wy_accid",loginResult.getData().getTencent_accid());
                }

                loginNext(loginResult);
            }

        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Cleared on every path so a later WeChat event can start a new request.
        isGet = false;
    }

    /**
     * Runs on the main thread, so it can touch views and the progress dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage bean) {
        // Acts only when bandWx set the entry type to "userLogin" and the event is tagged
        // "wx_login" with a non-empty value; any other event just hides the progress dialog.
        if ("userLogin".equals(BaseApplication.wxEntryType) && !TextUtils.isEmpty(bean.Tagname)
                && bean.Tagname.equals("wx_login") && !TextUtils.isEmpty(bean.one)) {
            // A second matching event while a request is still pending is ignored.
            if (!isGet) {
                showProgressDialog();
                isGet = true;
                opend_id = bean.one;
                loginPresenter.getWxLoginData(opend_id);
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Shows the progress dialog, which stays up until wxBandEvent or getWxLoginResult hides it,
     * and marks the entry type so wxBandEvent will accept the reply.
     */
    private void bandWx() {
        showProgressDialog();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.wxEntryType = "userLogin";
        BaseApplication.iwxapi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first keeps ticks from touching views of a destroyed activity; the presenter
        // is detached before super.onDestroy.
        if (timer != null) {
            timer.cancel();
        }
        loginPresenter.detachView();
        super.onDestroy();
    }


    /**
     * Counts down 60000 ms in 1000 ms ticks; for example, 45300 ms left gives 45300 / 1000 = 45 by
     * integer division, shown as "45秒后可重发", and the button stays disabled until onFinish enables
     * it again.
     */
    private void settimer() {
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                tv_login_validation_code.setText((millisUntilFinished / 1000) + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every close of this screen, from the back key or the return button, plays the slide-out
     * animation set after super.finish.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


}
