/*
 * Handles the registration form: it checks the phone number, SMS code, password, matching
 * confirmation and agreement mark, in that order, before asking RegisterPresenter to register. A
 * separate button requests the SMS code, and on success a 60-second countdown disables it. The
 * presenter answers through the RegisterView callbacks getSmsCode and getRegister. The agreement
 * state has no field of its own; it is the visibility of img_sel.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.evrodex.genius.street.user.presenter.RegisterPresenter;
import com.evrodex.genius.street.user.pview.RegisterView;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView{

    @BindView(R.id.tv_register_validation_code)
    TextView tv_register_validation_code;

    @BindView(R.id.et_register_invite_code)
    EditText et_register_invite_code;

    @BindView(R.id.et_register_phone_number)
    EditText et_register_phone_number;

    @BindView(R.id.et_register_v_code)
    EditText et_register_v_code;

    @BindView(R.id.et_register_password)
    EditText et_register_password;

    @BindView(R.id.et_register_password_sure)
    EditText et_register_password_sure;

    @BindView(R.id.img_sel)
    ImageView img_sel;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;



    @Inject
    RegisterPresenter registerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // The presenter must be injected before attachView, or attachView would run on a null
        // field.
        registerPresenter.attachView(this);
        tv_page_name.setText("注册");
    }

    @OnClick({R.id.ll_return, R.id.rl_sel, R.id.tv_register_validation_code
            , R.id.tv_xieyi, R.id.tv_yinsi, R.id.tv_submit})
    public void onClick(View view){

        if(view.getId()==R.id.ll_return){
            finish();
        }else if(view.getId()==R.id.rl_sel){
            // Toggles between VISIBLE and GONE. tv_submit reads GONE as "not agreed", so this
            // visibility is the only record of consent.
            if(img_sel.getVisibility()==View.VISIBLE){
                img_sel.setVisibility(View.GONE);
            }else{
                img_sel.setVisibility(View.VISIBLE);
            }

        }else if(view.getId()==R.id.tv_register_validation_code){
            String mobile = et_register_phone_number.getText().toString().trim();
            // Only the phone number is checked before asking for a code. The countdown starts in
            // getSmsCode after the server returns code 1, not on the tap itself.
            if (!StringUtils.isPhone(this, mobile)){
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // The "2" argument is passed to the presenter unchanged.
            registerPresenter.getSmsCode(mobile,"2");
        }else if(view.getId()==R.id.tv_xieyi){
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.userAgreenment);
            bundle.putString("name", "用户协议");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        }else if(view.getId()==R.id.tv_yinsi){
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.conceal);
            bundle.putString("name", "隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        }else if(view.getId()==R.id.tv_submit){
            String mobile = et_register_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, mobile)){
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String code = et_register_v_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)){
                ToastUtil.getInstance(this, "请输入验证码").show();
                return;
            }
            String pwd = et_register_password.getText().toString().trim();
            // On false this returns without a toast of its own; any message is left to isPassword,
            // which receives the context.
            if (!StringUtils.isPassword(this, pwd)){
                return;
            }
            String confirmPwd = et_register_password_sure.getText().toString().trim();
            // Both strings were trimmed, so differences only in leading or trailing spaces still
            // match.
            if (!confirmPwd.equals(pwd)){
                ToastUtil.getInstance(this, "确认密码与原密码不一致").show();
                return;
            }
            // Runs last, so field errors are reported before the agreement prompt.
            if (img_sel.getVisibility() == View.GONE){
                ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                return;
            }
            // The trimmed confirmPwd is sent along with pwd, even though they are already known to
            // be equal.
            registerPresenter.getRegister(mobile,pwd,confirmPwd,code);
        }
    }

    private CountDownTimer timer;

    /**
     * Cancelling stops pending ticks from writing to tv_register_validation_code after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 starts the countdown and confirms; any other code shows the server message and
        // leaves the button enabled.
        if (smsCodeResult.getCode() == 1){
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        }else{
            ToastUtil.getInstance(this, smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void getRegister(BaseResult baseResult) {
        // Only code 1 closes the screen. On failure the server message is appended to the failure
        // text and the form stays filled in for a retry.
        if (baseResult.getCode() == 1){
            ToastUtil.getInstance(this, "注册成功").show();
            finish();
        }else{
            ToastUtil.getInstance(this, "注册失败"+baseResult.getMsg()).show();
        }
    }

    private void settimer() {
        // Counts down 60000 ms in 1000 ms steps. onTick disables the button and shows whole
        // seconds by integer division, so 42500 ms left shows 42. onFinish restores the text,
        // colour and enabled state.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                tv_register_validation_code.setEnabled(true);
                tv_register_validation_code.setText("获取验证码");
                tv_register_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tv_register_validation_code.setEnabled(false);
                tv_register_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_register_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }
        };
        timer.start();
    }
}
