/*
 * Binds a phone number to the account given by the "bandId" intent extra. The user enters a phone
 * number and an SMS code, ticks the agreement box, then submits. Requests go through the injected
 * WxLoginPresenter, and results arrive in getSmsCode and getBandPhone, the WxLoginView callbacks.
 * A successful bind hands the result to loginNext and stores the returned Tencent token and
 * account id in SPUtils. loginIm then reads those values back to log in to IM, and a 60-second
 * CountDownTimer locks the code button between requests.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.presenter.WxLoginPresenter;
import com.evrodex.genius.street.pview.WxLoginView;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

/**
 * 绑定微信手机号
 */
public class BandPhoneActivity extends LoginBaseActivity implements WxLoginView {


    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_band)
    Button btn_band;
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    private CountDownTimer timer;
    private String opend_id;

    @Inject
    WxLoginPresenter wxLoginPresenter;

    /**
     * 0 means the agreement box is unticked and 1 means it is ticked; btn_band sends nothing while
     * this is 0.
     */
    private int checkIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        // Attached before any click can trigger a request, so the presenter has this view to
        // report results to.
        wxLoginPresenter.attachView(this);
        // This is null if the launching intent lacks "bandId", and it is passed unchanged to
        // getBandPhone.
        opend_id = getIntent().getStringExtra("bandId");
        tv_page_name.setText("");
        userAgreement(tvAgreement);

        // Both watchers rerun setBtnStatus after every edit, so the bind button follows whether
        // both fields are filled.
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
     * Enables btn_band only when both fields are non-empty. For example, a filled phone number
     * with an empty code keeps it disabled. The content itself is not checked.
     */
    private void setBtnStatus() {
        String phone = etPhone.getText().toString();
        String pass = etCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass)) {
            btn_band.setEnabled(false);
        } else {
            btn_band.setEnabled(true);
        }
    }

    @OnClick({R.id.tvGetCode, R.id.btn_band, R.id.ll_return, R.id.img_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // Only emptiness is checked before a code is requested; the "1" argument goes to
                // the presenter unchanged.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号!");
                    return;
                }
                wxLoginPresenter.getWxSmsCode(etPhone.getText().toString(), "1");
                break;
            case R.id.btn_band:
                hideKeyboard(etPhone);
                // With checkIndex 0 the toast is shown and no bind request is sent.
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                wxLoginPresenter.getBandPhone(opend_id, etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.ll_return:
                onBackPressed();
                break;
            case R.id.img_check:
                // Each tap flips the value between 0 and 1, and the icon is swapped to match.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
                break;
            default:
                break;
        }
    }


    @Override
    public void getSmsCode(SmsCodeResult result) {
        // Only code 1 starts the countdown; any other code shows the server message and leaves
        // tvGetCode usable.
        if (result.getCode() == 1) {
            showMessage("验证码发送成功！");
            // 开始倒计时
            startTimer();
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getWxLoginResult(LoginResult baseResult) {

    }

    @Override
    public void getBandPhone(LoginResult baseResult) {
        // On code 1, loginNext runs first. The token and account id are stored only when they are
        // non-null, so a missing value leaves the earlier SPUtils entry in place, and loginIm then
        // reads them back.
        if (baseResult.getCode() == 1) {
            loginNext(baseResult);
            if (baseResult.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", baseResult.getData().getTencent_token());
            }
            if (baseResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", baseResult.getData().getTencent_accid());
            }
            loginIm();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Logs in only when a stored token exists. userId is set from the stored account id before the
     * MyImUtil.isLoginIm check, so it is updated even when already logged in, and no second login
     * is attempted.
     */
    public void loginIm() {
        String token = SPUtils.getString(this, "wy_token", "");
        if (!TextUtils.isEmpty(token)) {
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
            if (MyImUtil.isLoginIm) {
                return;
            }
            MyImUtil.loginIm(this, SettingsConfig.userId, token);
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

    /**
     * 验证码倒计时
     */
    private void startTimer() {
        // Cancelling the old timer first keeps two countdowns from writing to tvGetCode at once.
        if (timer != null) timer.cancel();
        // 60000 ms in total with 1000 ms ticks. A tick with 59400 ms left shows "59s" because the
        // division truncates. onFinish restores the label and enables the button again.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long arg0) {
                tvGetCode.setEnabled(false);
                tvGetCode.setText(arg0 / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }

        };
        timer.start();
    }

    /*关闭倒计时*/
    private void finishTimer() {
        // Acts only if a timer exists, and leaves the button in the same state onFinish would.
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
        // Stopping the countdown keeps its callbacks from touching views after the activity is
        // destroyed.
        finishTimer();
    }

    private void toSelLogin() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSel", true);
        UIUtils.intentActivity(LoginActivity.class, bundle, this);
    }


    @Override
    public void onBackPressed() {
        // Back always passes LoginActivity with "isSel" true to UIUtils.intentActivity, sets a
        // slide transition, then lets the default handling close this screen.
        toSelLogin();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
    }
}
