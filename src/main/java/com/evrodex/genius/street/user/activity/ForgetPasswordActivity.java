/*
 * Password-reset screen where the user enters a phone number, requests an SMS code, then enters
 * the code and a new password twice. Both actions go through ForgetPasswordPresenter, which
 * reports back via getSmsCode and getModifyPassword. An SMS response starts a 60-second
 * CountDownTimer that disables the code button until it runs out, and onDestroy cancels that
 * timer.
 */
package com.evrodex.genius.street.user.activity;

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
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.presenter.ForgetPasswordPresenter;
import com.evrodex.genius.street.user.pview.ForgetPasswordView;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {
    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_forget_password_v_code)
    EditText et_forget_password_v_code;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_sure)
    EditText et_modify_password_sure;
    @BindView(R.id.tv_code)
    TextView tv_code;
    /**
     * Holds the running resend countdown so that onDestroy can cancel it.
     */
    private CountDownTimer timer;
    @BindView(R.id.iv_look)
    ImageView iv_look;
    /**
     * Tracks whether the new-password field shows plain text; it starts hidden.
     */
    private boolean isShowPassword1 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        forgetPasswordPresenter.attachView(this);
        tv_page_name.setText(" ");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick calls from updating tv_code after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.tv_code, R.id.tv_submit, R.id.iv_look, R.id.ll_return})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_code) {
            String telephoneCode = et_modify_phone_number.getText().toString().trim();
            // 验证手机号
            if (!StringUtils.isPhone(this, telephoneCode)) {
                ToastUtil.getInstance(this, "请输入正确的手机号")
                        .show();
                return;
            }
            // 获取验证码
            forgetPasswordPresenter.getSmsCode(telephoneCode, "3");
        } else if (id == R.id.tv_submit) {
            // 验证手机号
            String phoneCode = et_modify_phone_number.getText().toString().trim();
            // Checks run in order: phone, code, password rules, then confirmation match. The first
            // failure stops the submit, so later fields are not checked.
            if (!StringUtils.isPhone(this, phoneCode)) {
                ToastUtil.getInstance(this, "请输入正确的手机号")
                        .show();
                return;
            }
            // 验证验证码
            String smsCode = et_forget_password_v_code.getText()
                    .toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtil.getInstance(this, "请输入验证码")
                        .show();
                return;
            }
            // 验证密码是否合法
            String password = et_modify_password_new.getText()
                    .toString().trim();
            boolean is_password = StringUtils
                    .isPassword(this, password);
            // isPassword receives this context; on failure this branch returns without a toast of
            // its own.
            if (!is_password) {
                return;
            }
            String passwordSure = et_modify_password_sure.getText()
                    .toString().trim();
            // Both values are trimmed, so surrounding spaces in either field do not cause a
            // mismatch.
            if (!password.equals(passwordSure)) {
                ToastUtil.getInstance(this, "两次输入的密码不一致")
                        .show();
                return;
            }
            // 恭喜 可以了提交
            forgetPasswordPresenter.getForgetPassword(phoneCode, password, smsCode);

        } else if (id == R.id.iv_look) {
            //点击切换密码可视或隐藏
            if (isShowPassword1) {
                isShowPassword1 = false;
                iv_look.setImageResource(R.mipmap.ic_pwd_close);
                et_modify_password_new.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                isShowPassword1 = true;
                iv_look.setImageResource(R.mipmap.ic_pwd_open);
                et_modify_password_new.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Only the new-password field toggles. The cursor is then placed at the end of its
            // text.
            CharSequence text = et_modify_password_new.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                int length = text.length();
                et_modify_password_new.setSelection(length);
            }
        } else if (id == R.id.ll_return) {
            finish();
        }
    }

    //  获取短信
    @Override
    public void getSmsCode(SmsCodeResult result) {
        // The countdown starts on every response, successful or not, so the button is locked for
        // 60 seconds either way.
        settimer();
        if (result.getCode() == 1) {
            ToastUtil.getInstance(this, "获取验证码成功")
                    .show();
        } else {
            ToastUtil.getInstance(this, "获取验证码失败"+result.getMsg())
                    .show();
        }
    }


    //  修改密码
    @Override
    public void getModifyPassword(BaseResult result) {
        // Code 1 closes the screen; otherwise the server message is shown and the form stays.
        if (result.getCode() == 1) {
            ToastUtil.getInstance(this, "密码修改成功")
                    .show();
            finish();

        } else {
            ToastUtil.getInstance(this, result.getMsg())
                    .show();

        }
    }

    /**
     * 倒计时效果
     */
    private void settimer() {
        //60秒倒计时，每秒回调一次
        timer = new CountDownTimer(1000 * 60, 1000) {

            //每秒更新剩余秒数
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setEnabled(false);
                // Integer division drops the remainder: 59400 ms left shows 59秒后可重发.
                tv_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_code.setTextColor(getResources()
                        .getColor(R.color.color_6));
            }

            //倒计时完毕的时候会执行这个方法
            @Override
            public void onFinish() {
                tv_code.setEnabled(true);
                tv_code.setText("获取验证码");
                tv_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }

        }.start();
    }
}
