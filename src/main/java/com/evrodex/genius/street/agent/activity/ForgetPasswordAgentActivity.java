/*
 * Password-reset screen that takes a phone number, an SMS code, a new password and a confirmation.
 * The code button checks the phone and asks the presenter for an SMS. The presenter's getSmsCode
 * callback starts a 60-second countdown that disables the button. Submit checks the phone, a
 * non-empty code, the password rule and the confirmation match, then calls getForgetPassword. A
 * result code of 1 in getModifyPassword closes the screen. The eye icon toggles visibility of the
 * new-password field only, and the timer is cancelled in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ForgetPasswordView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import javax.inject.Inject;

/**
 * @function: 修改密码
 */

public class ForgetPasswordAgentActivity extends BaseAgentActivity implements ForgetPasswordView {
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;//手机号
    /**
     * Created by setTimer only after the SMS request answers; it stays null until then, which is
     * why onDestroy checks for null.
     */
    private CountDownTimer timer;
    @BindView(R.id.et_forget_password_v_code)
    EditText et_forget_password_v_code;//验证码
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;//新密码
    @BindView(R.id.et_modify_password_sure)
    EditText et_modify_password_sure;//确认新密码

    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;

    @BindView(R.id.iv_look)
    ImageView iv_look;
    //是否显示密码
    private boolean isShowPassword1 = false;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_code)
    TextView tv_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_agent);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        forgetPasswordPresenter.attachView(this);
        // Sets the page title to a single space, leaving the header visually blank.
        tv_page_name.setText(" ");
    }

    @OnClick({R.id.ll_return, R.id.tv_code, R.id.tv_submit, R.id.iv_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_code: //获取验证码
                String number = et_modify_phone_number.getText().toString().trim();
                if (!StringUtils.isPhone(this, number)) {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }
                forgetPasswordPresenter.getSmsCode(number, "3");
                break;
            case R.id.tv_submit://提交修改
                if (!StringUtils.isPhone(this, et_modify_phone_number.getText().toString().trim())) {
                    ToastUtil.getInstance(this, "请输入正确的手机号").show();
                    return;
                }
                String code = et_forget_password_v_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.getInstance(this, "请输入验证码").show();
                    return;
                }
                String passwrod = et_modify_password_new.getText().toString().trim();
                // Fails without a toast here; only the return stops the submit.
                if (!StringUtils.isPassword(this, passwrod)) {
                    return;
                }
                // Both fields are trimmed before comparing, so trailing spaces do not cause a
                // mismatch.
                if (!passwrod.equals(et_modify_password_sure.getText().toString().trim())) {
                    ToastUtil.getInstance(this, "两次输入的密码不一致").show();
                    return;
                }
                // The phone is read and trimmed again, so it matches what the first check
                // validated.
                forgetPasswordPresenter.getForgetPassword(et_modify_phone_number.getText().toString().trim(), passwrod, code);
                break;
            case R.id.iv_look:
                // Flips between masked and plain text and swaps the eye icon to match.
                if (isShowPassword1) {
                    isShowPassword1 = false;
                    iv_look.setImageResource(R.mipmap.ic_pwd_close);
                    et_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShowPassword1 = true;
                    iv_look.setImageResource(R.mipmap.ic_pwd_open);
                    et_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation change.
                String str = et_modify_password_new.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    et_modify_password_new.setSelection(str.length());
                }
                break;
        }
    }


    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // The countdown starts whether or not the code was sent, so the button is locked for 60
        // seconds even after a failure.
        setTimer();
        if (smsCodeResult.getCode() == 1) {
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, "获取验证码失败" + smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void getModifyPassword(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            ToastUtil.getInstance(this, "密码修改成功").show();
            finish();
        } else {
            ToastUtil.getInstance(this, baseResult.getMsg()).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 验证码间隔时间60秒
     */
    private void setTimer() {
        // A 60000 ms countdown that ticks every 1000 ms. l/1000 truncates, so a tick at 59400 ms
        // shows "59秒后可重发". onFinish re-enables the button and restores its text and colour.
        timer = new CountDownTimer(60 * 1000, 1000) {       //倒计时
            @Override
            public void onTick(long l) {
                tv_code.setEnabled(false);
                tv_code.setText(l / 1000 + "秒后可重发");
                tv_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_code.setEnabled(true);
                tv_code.setText("获取验证码");
                tv_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }
}
