/*
 * Binds a phone number to the account identified by the open id and union id passed in the intent,
 * then logs the user into the app and into Tencent IM. Typing in either field re-checks whether
 * the bind button is enabled. Requesting a code starts a 60-second countdown on the code button,
 * and binding requires the agreement checkbox. WxLoginPresenter reports back through getSmsCode
 * and getBandPhone. A successful bind saves the tokens first, and the IM login then reads them
 * back. Back navigation always opens LoginActivity.
 */
package com.evrodex.genius.street.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.LoginBaseActivity;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.presenter.WxLoginPresenter;
import com.evrodex.genius.street.user.pview.WxLoginView;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BandPhoneActivity extends LoginBaseActivity implements WxLoginView {

    // SDKAppID of the Tencent IM application
    private static final int IM_SDK_APP_ID = 0;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btn_band)
    Button btn_band;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Inject
    WxLoginPresenter wxLoginPresenter;

    /**
     * 0 means the agreement box is unticked and 1 means ticked. img_check toggles it, and btn_band
     * refuses to submit while it is 0.
     */
    private int checkIndex = 0;
    private String opend_id;
    private String unionid;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        wxLoginPresenter.attachView(this);
        // Both ids come from the intent extras "bandId" and "unionid" and are passed unchanged to
        // getBandPhone. A missing extra gives null.
        opend_id = getIntent().getStringExtra("bandId");
        unionid = getIntent().getStringExtra("unionid");
        tv_page_name.setText("");

        userAgreement(tvAgreement);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnStatus();
            }
        });
    }

    /**
     * Enabled only when both fields are non-empty: with a phone typed but the code empty, the
     * button stays disabled. The content itself is not validated here.
     */
    private void setBtnStatus() {
        String phone = etPhone.getText().toString();
        String pass = etCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pass)) {
            btn_band.setEnabled(true);
        } else {
            btn_band.setEnabled(false);
        }
    }


    @Override
    public void getSmsCode(SmsCodeResult result) {
        // The countdown starts only after the server confirms the code was sent, so a failed
        // request leaves the button usable.
        if (result.getCode() == 1) {
            showMessage("验证码发送成功！");
            startTimer();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getBandPhone(LoginResult result) {
        if (result.getCode() == 1) {
            // Resetting isLoginIm before the IM logout lets the check in loginIm go ahead with the
            // new account's login.
            MyImUtil.isLoginIm = false;
            MyImUtil.imLoginOut();
            // The same token is stored under both "token" and "token_user". The Tencent values are
            // written only when non-null; otherwise any earlier stored values remain.
            SPUtils.put("user_id", result.getData().getAccount_id());
            SPUtils.putString(this, "token", result.getData().getToken());
            SPUtils.putString(this, "token_user", result.getData().getToken());
            if (result.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", result.getData().getTencent_token());
            }
            if (result.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", result.getData().getTencent_accid());
            }
            loginNext(result);
            if (result.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", result.getData().getTencent_token());
            }
            if (result.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", result.getData().getTencent_accid());
            }
            // loginIm reads back the values just stored, so the saves must come before this call.
            loginIm();
        } else {
            showMessage(result.getMsg());
        }
    }

    public void loginIm() {
        String token = SPUtils.getString(this, "wy_token", "");
        // With no stored Tencent token the IM login is skipped and only logged, and loginOk is not
        // called from this path.
        if (!TextUtils.isEmpty(token)) {
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
            if (!MyImUtil.isLoginIm) {
                //登陆IM
                loginIm(this, SettingsConfig.userId, token);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

    @Override
    public void loginIm(Context context, String id, String sign) {
        RDZLog.i("腾讯 IM 登录 id:" + id);
        hideProgressDialog();
        RDZLog.i("登录成功，IM登录中...");
        // Both outcomes call loginOk, so the user continues into the app even when IM login fails.
        // Only success posts "im_login_ok" and clears the chat reply guide flag.
        TUILogin.login(context, IM_SDK_APP_ID, id, sign, new TUICallback() {
            @Override
            public void onSuccess() {
                MyImUtil.isLoginIm = true;
                loginOk();
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show", false);
            }

            @Override
            public void onError(int code, String desc) {
                MyImUtil.isLoginIm = false;
                hideProgressDialog();
                loginOk();
            }
        });
    }

    @Override
    public void getWxLoginResult(LoginResult result) {

    }

    @OnClick({R.id.ll_return,
            R.id.img_check,
            R.id.tvGetCode,
            R.id.btn_band})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                onBackPressed();
                break;
            case R.id.btn_band:
                // The keyboard is hidden before the agreement check, so it closes even when
                // submission is refused.
                hideKeyboard(etPhone);
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this,
                            "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                wxLoginPresenter.getBandPhone(opend_id, unionid,
                        etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tvGetCode:
                // A code is requested only for a non-empty phone field, and the "1" is passed to
                // the presenter unchanged.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号!");
                    return;
                }
                wxLoginPresenter.getWxSmsCode(etPhone.getText().toString(), "1");
                break;
            case R.id.img_check:
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                // The icon is chosen from the toggled value, so the picture and checkIndex stay in
                // step.
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
                break;
        }
    }

    private void startTimer() {
        // Cancelling the previous countdown keeps at most one timer writing to tvGetCode.
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60000 ms with 1000 ms ticks. The label shows whole seconds left: 45300 ms gives
        // "45s". The button stays disabled until onFinish.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * Cancels the countdown so that no tick touches the views after destroy. It does nothing when
     * no timer was started.
     */
    private void finishTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            tvGetCode.setText("重新获取");
            tvGetCode.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finishTimer();
    }


    private void toSelLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSel", true);
        UIUtils.intentActivity(LoginActivity.class, bundle, this);
    }

    /**
     * LoginActivity is started with "isSel" set to true before super finishes this screen, and the
     * slide animation applies to that transition.
     */
    @Override
    public void onBackPressed() {
        toSelLogin();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
    }
}
