/*
 * Runs the agent sign-in screen: phone login with an SMS code or a password, WeChat authorization,
 * and an update check on start. onClick validates input and calls LoginPresenter, which answers
 * through the LoginView callbacks getSmsCode, login, getWxLoginResult and getUpdateResult. A
 * successful login stores the account id and IM credentials in SPUtils, logs out of the chat IM,
 * and calls loginIm before loginOk. For WeChat, bandWx marks BaseApplication.wxEntryType and sends
 * the request; the reply arrives in wxBandEvent, which asks the presenter for login data. The
 * update path builds an UpdateDialog, asks for storage permission when it is missing, downloads
 * the APK and opens the installer.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.user.activity.WebViewActivity;
import com.evrodex.genius.street.user.dialog.UpdateDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.xyp_base.LoginBaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter;
import com.evrodex.genius.street.agent.xyp_pview.LoginView;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.http.OKHttpUpdateHttpService;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.utils.ApkInstallUtil;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.KeyboardUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class AgentLoginActivity extends LoginBaseAgentActivity implements LoginView {

    /**
     * The only permission requested here; it is used just by the update download flow in
     * getUpdateResult.
     */
    private static final String[] BASIC_PERMISSIONS = {//只请求存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * onRequestPermissionsResult matches this code to resume the pending download.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;// 只请求存储权限
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_login_verification_code)
    TextView tv_login_verification_code;
    @BindView(R.id.tv_login_login_password)
    TextView tv_login_login_password;
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;

    /**
     * Stays null until the inject call in onCreate, so any presenter call before that point would
     * fail.
     */
    @Inject
    LoginPresenter loginPresenter;

    /**
     * False means SMS-code mode. It selects the layout in initView and which argument slot of
     * getLoginAgent receives the typed text.
     */
    private boolean isPasswordLogin = false;//当前是否是密码登录
    @BindView(R.id.img_sel)
    ImageView img_sel;

    /**
     * Set when a WeChat value is sent to the presenter and cleared in getWxLoginResult, so
     * repeated events in between send no second request.
     */
    private boolean isGet = false; //避免多次进入


    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;
    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;

    /**
     * Created by settimer after a code is sent. It is reset on mode switch and on login result,
     * and cancelled and nulled in onDestroy.
     */
    private CountDownTimer timer;//验证码60s倒计时
    private String phone;

    /**
     * Only a starting value; initUPdate replaces it with the app-specific external files folder
     * before downloading.
     */
    private String path = Environment.getExternalStorageDirectory() + "/xyp_user/";
    private UpdateDialog updateDialog;
    private OKHttpUpdateHttpService oKHttpUpdateHttpService;
    /**
     * Kept in a field so the permission dialog and onRequestPermissionsResult can resume with the
     * same URL.
     */
    private String appUrl;
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.ll_test1)
    LinearLayout ll_test1;
    /**
     * Latest non-empty value received in wxBandEvent; it is also written to the log on a bound
     * result.
     */
    private String opend_id;
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_agent);
        // Injection must come before attachView, because loginPresenter is set by this call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        loginPresenter.attachView(this);

        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1f).init();
        // Resets the "isShowRcbDialog" flag to false each time this screen is created.
        SPUtils.put("isShowRcbDialog", false);
        // isPasswordLogin is still false here, so the screen always opens in SMS-code mode.
        initView(isPasswordLogin);


        layout_base_top.setVisibility(View.GONE);

        //输入框选中
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                KeyboardUtils.showSoftKeyboard(et_login_user, this);
                et_login_user.setHintTextColor(Color.parseColor("#999999"));
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg2);
                KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                et_login_user.setHintTextColor(Color.parseColor("#333333"));
            }
        });
        // Same focus handling as the phone field, applied to the code/password row.
        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                KeyboardUtils.showSoftKeyboard(et_login_password, this);
                et_login_password.setHintTextColor(Color.parseColor("#999999"));
            } else {
                et_login_password.setHintTextColor(Color.parseColor("#333333"));
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg2);
                KeyboardUtils.hideSoftKeyboard(et_login_password, this);
            }
        });

        // The environment switch row and its tag stay hidden on this screen.
        rlBtm.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        ll_test1.setVisibility(View.GONE);

        // Silent check: with false no progress dialog is shown, and the result still goes to
        // getUpdateResult.
        checkVersion(false);
    }

    /**
     * With isClick true a progress dialog is shown first; getUpdateResult hides it whatever the
     * outcome.
     */
    public void checkVersion(boolean isClick) {
        this.isClick = isClick;
        if (isClick) {
            showProgressDialog();
        }
        loginPresenter.getUpdate();
    }

    /**
     * Each button writes the choice to both BaseApplication.isFormalService and the "is_release"
     * key, then finishes and ends the process with System.exit(0).
     */
    private void setTestView() {
        tv_tag.setVisibility(View.VISIBLE);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_tag.setText("当前：测试环境");
                BaseApplication.isFormalService = false;
                SPUtils.putBoolean("is_release", false);
                AgentLoginActivity.this.finish();
                System.exit(0);
            }
        });
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_tag.setText("当前：正式环境");
                BaseApplication.isFormalService = true;
                SPUtils.putBoolean("is_release", true);
                AgentLoginActivity.this.finish();
                System.exit(0);
            }
        });
        // Highlights the stored choice; with no saved value the default false marks the test
        // environment.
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
     * 初始化view
     *
     * @param isPasswordLogin
     */
    private void initView(boolean isPasswordLogin) {
        // Password mode allows up to 16 masked characters, while code mode allows 6 digits. Both
        // branches clear the field so text typed in one mode is not submitted in the other.
        if (isPasswordLogin) {
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_login_password.setHint("密码");
            et_login_password.setText("");//清空验证码
            tv_login_verification_code.setVisibility(View.VISIBLE);//验证码登录
            tv_login_login_password.setVisibility(View.GONE);//密码登录
            tv_login_validation_code.setVisibility(View.GONE);//获取验证码
            tv_tips.setVisibility(View.GONE);

            // Calling onFinish directly restores the button text and re-enables it, and cancel
            // then stops further ticks. A user who switches modes can therefore request a new code
            // at once.
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        } else {
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("验证码");
            et_login_password.setText("");//清空密码
            tv_login_verification_code.setVisibility(View.GONE);//验证码登录
            tv_login_login_password.setVisibility(View.VISIBLE);//密码登录
            tv_login_validation_code.setVisibility(View.VISIBLE);//获取验证码
            tv_tips.setVisibility(View.VISIBLE);

            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // A code of 1 means success. Only then does the 60-second countdown start, so after a
        // failed request the button stays usable.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, smsCodeResult.getMsg()).show();
        }
    }


    @Override
    public void login(LoginResult loginResult) {
        hideProgressDialog();
        // Any running countdown is stopped and the send-code button is restored on every login
        // reply, success or not.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        if (loginResult.getCode() == 1) {
            // Clearing the flag and logging out forces loginIm below to sign in with this
            // account's credentials, even if an earlier IM session was active.
            MyImUtilAgent.isLoginIm = false;//每次登录
            MyImUtilAgent.imLoginOut();//退出 im
            SPUtils.put("user_id", loginResult.getData().getAccount_id());//记录id

            // A null token or accid leaves the previously stored value in place, and loginIm reads
            // from SPUtils rather than from this response.
            if (loginResult.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", loginResult.getData().getTencent_token());//记录token
            }
            if (loginResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());//记录accid
            }
            loginIm();

            // Stored on the inherited loginResult field before loginOk runs.
            this.loginResult = loginResult;
            hideKeyboard(et_login_password);
            // The phone text as typed is saved under "phone".
            SPUtils.putString(this, "phone", et_login_user.getText().toString());
            loginOk();
        } else {
            ToastUtil.getInstance(this, loginResult.getMsg()).show();
        }

    }


    /**
     * Credentials come from SPUtils. When the token is empty nothing is attempted apart from a log
     * line.
     */
    public void loginIm() {
        String wy_token = SPUtils.getString(this, "wy_token", "");
        if (!TextUtils.isEmpty(wy_token)) {
            String wy_accid = SPUtils.getString(this, "wy_accid", "");
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");

            // Skipped when already marked logged in. login and getWxLoginResult set the flag to
            // false first, so after a fresh login this call always goes through.
            if (!MyImUtilAgent.isLoginIm) {//没有登陆 im 再登陆
                MyImUtilAgent.loginIm(this, wy_accid, wy_token);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

    @OnClick({R.id.ll_login_return, R.id.tv_login, R.id.rl_sel, R.id.tv_login_verification_code,
            R.id.tv_login_register, R.id.tv_login_login_password, R.id.ll_login_user, R.id.ll_login_password,
            R.id.tv_login_validation_code, R.id.tv_yinsi, R.id.tv_xieyi, R.id.imgWxLogin})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_return:
                hideKeyboard(et_login_password);
                finish();
                break;
            // The trimmed phone is checked first in both modes. After that, both modes require the
            // agreement checkmark, whose visibility is the consent state.
            case R.id.tv_login:
                phone = et_login_user.getText().toString().trim();
                hideKeyboard(v);
                if (!StringUtils.isPhone(this, phone)) {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }

                String password = et_login_password.getText().toString().trim();
                if (isPasswordLogin) { //判断是登录 哪一种方式
                    // If StringUtils.isPassword rejects the text, this branch returns without a
                    // toast of its own.
                    if (!StringUtils.isPassword(this, password)) {
                        return;
                    } else {
                        if (img_sel.getVisibility() == View.GONE) {
                            ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                            return;
                        }

                        String push_id = SPUtils.getString(this, "push_id", "");
                        // Password mode sends an empty code and puts the password in the fourth
                        // argument; code mode below swaps the two slots.
                        loginPresenter.getLoginAgent(phone, 2, "", password, push_id);
                    }
                } else {
                    // Code mode only checks that the field is non-empty; the length filter from
                    // initView caps it at 6 digits.
                    if (TextUtils.isEmpty(password)) {
                        ToastUtil.getInstance(this, "请先输入验证码").show();
                        return;
                    } else if (img_sel.getVisibility() == View.GONE) {
                        ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                        hideKeyboard(v);
                        return;
                    }
                    String push_id = SPUtils.getString(this, "push_id", "");
                    loginPresenter.getLoginAgent(phone, 2, password, "", push_id);
                }
                break;
            // Toggling the checkmark's visibility is the only consent state; the login and WeChat
            // branches read it back with getVisibility.
            case R.id.rl_sel:
                if (img_sel.getVisibility() == View.VISIBLE) {
                    img_sel.setVisibility(View.GONE);
                } else {
                    img_sel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_login_verification_code://验证码登录
                isPasswordLogin = false;
                initView(false);
                break;
            case R.id.tv_login_register:
                break;
            case R.id.tv_login_login_password://密码登录
                isPasswordLogin = true;
                initView(true);
                break;
            // Tapping the row container re-enables the field and requests focus, which fires the
            // focus listener set in onCreate.
            case R.id.ll_login_user:
                et_login_user.setEnabled(true);
                et_login_user.setFocusable(true);
                et_login_user.setFocusableInTouchMode(true);
                et_login_user.requestFocus();
                break;
            case R.id.ll_login_password:
                et_login_password.setEnabled(true);
                et_login_password.setFocusable(true);
                et_login_password.setFocusableInTouchMode(true);
                et_login_password.requestFocus();
                break;
            // A code is requested only for a valid phone; the countdown starts later in
            // getSmsCode, and only on success.
            case R.id.tv_login_validation_code:
                String phone = et_login_user.getText().toString().trim();
                if (StringUtils.isPhone(this, phone)) {
                    loginPresenter.getSmsCodeAgent(phone, "1");
                } else {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                }
                break;
            // Both agreement links open WebViewActivity with a URL constant from
            // X5WebViewAgentActivity and a title.
            case R.id.tv_yinsi:
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewAgentActivity.conceal);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, this);
                break;
            case R.id.tv_xieyi:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", X5WebViewAgentActivity.userAgreenment);
                bundle2.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle2, this);
                break;
            // WeChat login needs the same agreement checkmark as phone login.
            case R.id.imgWxLogin://微信登录
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    hideKeyboard(v);
                    return;
                }
                bandWx();
                break;
        }
    }

    @Override
    public void getWxLoginResult(LoginResult loginResult) {
        // A non-empty openid in the data routes to BandPhoneAgentActivity with openid and unionid.
        // Otherwise the account data is stored and IM login runs the same way as in login.
        if (loginResult.getCode() == 1) {
            if (!TextUtils.isEmpty(loginResult.getData().getOpenid())) {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信绑定成功code_id:" + opend_id);
                Bundle bundle = new Bundle();
                bundle.putString("bandId", loginResult.getData().getOpenid());
                bundle.putString("unionid", loginResult.getData().getUnionid());
                UIUtils.intentActivity(BandPhoneAgentActivity.class, bundle, this);
            } else {

                MyImUtilAgent.isLoginIm = false;//每次登录
                MyImUtilAgent.imLoginOut();//退出 im
                SPUtils.put("user_id", loginResult.getData().getAccount_id());//记录id
                this.loginResult = loginResult;

                if (loginResult.getData().getTencent_token() != null) {
                    SPUtils.put("wy_token", loginResult.getData().getTencent_token());//记录token
                }
                if (loginResult.getData().getTencent_accid() != null) {
                    SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());//记录accid
                }
                loginIm();
                loginOk();
            }
        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Cleared in every outcome, so a later WeChat event can be processed again.
        isGet = false;
    }

    private void initUPdate(String url) {
        // The folder is created under the app-specific external files directory, and path is
        // overwritten so onSuccess builds the install path from the same folder.
        File appDir = new File(this.getExternalFilesDir(null).getPath() + "/xyp_user");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        path = appDir.getAbsolutePath();

        // The URL is checked only after the folder exists: an empty or non-URL value shows a toast
        // and stops before any download.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.getInstance(this, "下载地址不能为空").show();
            return;
        }

        if (!FileUtil.isUrl(url)) {
            ToastUtil.getInstance(this, "下载地址错误").show();
            return;
        }
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();

        oKHttpUpdateHttpService.download(url, path, "校园聘.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {

                if (updateDialog != null) {
                    updateDialog.showDownloadProgress();
                }
            }

            @Override
            public void onProgress(float progress, long total) {

                if (updateDialog != null) {

                    // progress is a fraction. For example, 0.437 becomes (int)43.7 = 43, shown as
                    // "43%" and set as progress 43.
                    updateDialog.setProgressText((int) (progress * 100) + "%");
                    updateDialog.setProgress((int) (progress * 100));

                }
            }

            @Override
            public void onSuccess(File file) {
                if (updateDialog != null) {
                    updateDialog.hide();
                }
                // The install path is path plus the same file name passed to download, so the two
                // names must stay identical.
                startActivity(ApkInstallUtil.getInstallApkIntent(AgentLoginActivity.this, path
                        + "/" + "校园聘.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                updateDialog.hide();
                ToastUtil.getInstance(AgentLoginActivity.this, "下载失败").show();
            }
        });
    }

    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        // Hides the dialog whether the check was silent or user-triggered.
        hideProgressDialog();
        if (upDataResult != null) {

            if (upDataResult.getData() != null && upDataResult.getCode() == 1) {
                // An empty version, or one containing ".", ends the check. The server value must
                // be a whole number compared with the local version code; for example, "57"
                // against a local 56 opens the dialog, while "1.2" is skipped.
                if (TextUtils.isEmpty(upDataResult.getData().getVersion())) {
                    return;
                }
                if (upDataResult.getData().getVersion().contains(".")) {
                    return;
                }

                int server_version = Integer.valueOf(upDataResult.getData().getVersion());
                int version = Integer.valueOf(StringUtils.getVersionCode());

                if (server_version > version) {
                    //需要更新
                    if (updateDialog != null) {
                        if (!updateDialog.isShow()) {
                            updateDialog.show();
                        }
                    } else {
                        int is_forced = upDataResult.getData().getIs_forced();
                        updateDialog = new UpdateDialog(this);
                        updateDialog.setTitle("发现新版本");
                        updateDialog.setContent(upDataResult.getData().getContent());
                        if (!TextUtils.isEmpty(upDataResult.getData().getDesc())) {
                            updateDialog.setVersion(upDataResult.getData().getDesc());
                        }
                        // An is_forced value of 1 hides the cancel button; any other value shows
                        // it.
                        if (is_forced == 1) {
                            //强制更新
                            updateDialog.setCancelButtonVisble(false);
                        } else {
                            //允许取消
                            updateDialog.setCancelButtonVisble(true);
                        }
                        updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                // The URL is read when OK is tapped and kept in appUrl for the
                                // permission callbacks.
                                appUrl = upDataResult.getData().getApp_url();
                                //权限判断，申请
                                if (ActivityCompat.checkSelfPermission(AgentLoginActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")
                                        != PackageManager.PERMISSION_GRANTED) {
                                    // An explanation dialog is shown before the system request.
                                    // Its OK asks for the permission, while its cancel starts the
                                    // download without it.
                                    PermissionDialog permissionDialog = new PermissionDialog(AgentLoginActivity.this);
                                    permissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                                    permissionDialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                                    permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                                        @Override
                                        public void OnOkItemClick() {
                                            ActivityCompat.requestPermissions(AgentLoginActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                                        }

                                        @Override
                                        public void OnCancelItemClick() {
                                            initUPdate(appUrl);
                                        }
                                    });
                                } else {
                                    initUPdate(appUrl);
                                }
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Cancelling only hides the dialog, so a later check can show it
                                // again.
                                updateDialog.hide();
                            }
                        });
                    }
                }
            }

        }
    }

    /**
     * 腾讯IM登录
     *
     * @param context
     * @param id
     * @param userSig
     */
    public void loginIm(Context context, String id, String userSig) {

        RDZLog.i("腾讯 IM 登录 id:" + id);

        hideProgressDialog();
        RDZLog.i("登录成功，IM登录中...");

        // On success the flag is set, loginOk runs, "im_login_ok" is posted, and the chat reply
        // guide setting is turned off.
        TUILogin.login(context, 1600006482, id, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                MyImUtilAgent.isLoginIm = true;//im 登录 成功
                loginOk();
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show", false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // loginOk still runs on failure, so an IM error does not stop it from being
                // called.
                hideProgressDialog();//隐藏加载框
                MyImUtilAgent.isLoginIm = false;//im 登录失败
                loginOk();
                // Only this exact error text clears the saved token and posts "restart_app"; other
                // errors are only logged.
                if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("UserSig 校验失败")) {
                    SPUtils.putString(context, "token", "");
                    EventBus.getDefault().post(new MessEvent("restart_app", "IM签名失效，请重新登录!"));
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage tagEvent) {
        // Acts only when bandWx set wxEntryType to "agentLogin" and the tag is "wx_login"; any
        // other event just hides the progress dialog.
        if ("agentLogin".equals(BaseApplication.wxEntryType) && !TextUtils.isEmpty(tagEvent.Tagname) && tagEvent.Tagname.equals("wx_login")) {
            // An empty value ends the wait by hiding the dialog. A non-empty value is sent once,
            // while isGet blocks duplicates.
            if (!TextUtils.isEmpty(tagEvent.one)) {
                if (!isGet) {
                    showProgressDialog();
                    isGet = true;
                    opend_id = tagEvent.one;
                    loginPresenter.getWxLoginData(opend_id);
                }
            } else {
                hideProgressDialog();
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * 微信授权
     */
    private void bandWx() {
        // The progress dialog stays up until wxBandEvent or getWxLoginResult hides it.
        showProgressDialog();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";

        // Must be set before sendReq so the reply passes the "agentLogin" check in wxBandEvent.
        BaseApplication.wxEntryType = "agentLogin";
        BaseApplication.iwxapi.sendReq(req);
    }

    /**
     * 获取验证码60秒倒计时
     */
    private void settimer() {
        // Runs 60000 ms in 1000 ms ticks; the label shows millisUntilFinished / 1000, so a tick at
        // 59400 ms reads "59秒后可重发". The button stays disabled until onFinish re-enables it.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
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

    /**
     * 注销计时器
     */
    private void finishTimer() {
        // Cancels the countdown and drops the reference so no tick touches views after destroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishTimer();
        // Detaching stops the presenter from calling back into this destroyed view.
        loginPresenter.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the download only when the first result is granted; a denial does nothing here.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initUPdate(appUrl);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Adds the slide transition to each finish call made on this screen, including the return
        // button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
