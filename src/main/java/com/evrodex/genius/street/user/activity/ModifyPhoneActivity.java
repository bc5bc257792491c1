/*
 * Changes the account's phone number using an SMS code. The code button validates the entered
 * number and asks ModifyPhonePresenter for a code, and a successful getSmsCode answer starts a
 * 60-second countdown that locks the button. Save validates the number and code and calls
 * modifyPhone. On success, getModifyPhoneResult stores the new number, posts a "modify_phone"
 * EventMessage and closes the screen half a second later. The phone field links the save click to
 * that result callback, and onDestroy cancels the timer.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.user.pview.ModifyPhoneView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {
    @Inject
    ModifyPhonePresenter modifyPhonePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_modify_phone_code)
    EditText et_modify_phone_code;
    @BindView(R.id.tv_modify_validation_code)
    TextView tv_modify_validation_code;

    private CountDownTimer timer;
    /**
     * Number sent with the last save. getModifyPhoneResult writes this value to storage, so it
     * must be set before modifyPhone is called.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);

        tv_page_name.setText("修改手机号码");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
    }

    @OnClick({R.id.tv_add, R.id.tv_modify_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add) {
            phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String code = et_modify_phone_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请先输入验证码").show();
                return;
            }
            modifyPhonePresenter.modifyPhone(phone, code);
        } else if (view.getId() == R.id.tv_modify_validation_code) {
            // A local variable, so requesting a code leaves the phone field untouched; only a save
            // updates it.
            String phone = et_modify_phone_number.getText().toString().trim();
            if(!StringUtils.isPhone(this,phone)){
                showMessage("请输入正确的手机号");
                return;
            }
            modifyPhonePresenter.getSmsCode(phone, "4");
        }
    }

    private void settimer() {
        // Runs 60000 ms in 1000 ms steps. onTick shows whole seconds left (42500 ms left reads 42)
        // and keeps the button disabled until onFinish restores it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_modify_validation_code.setEnabled(false);
                tv_modify_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_modify_validation_code.setEnabled(true);
                tv_modify_validation_code.setText("获取验证码");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        if(smsCodeResult.getCode()==1){
            // The countdown starts only after the server accepts the request, so a failed request
            // leaves the button usable.
            settimer();
            showMessage("获取验证码成功");
        }else if(smsCodeResult.getCode()==-5){
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(smsCodeResult.getMsg());
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("修改手机成功");
            // Saves the number captured at the save click, not the current text, which may have
            // been edited since.
            SPUtils.putString(this, "phone", phone);
            EventBus.getDefault().post(new EventMessage("modify_phone"));
            // Closes the screen 500 ms after the success message rather than immediately.
            new Handler().postDelayed(() -> finish(),500);
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is only created after a successful code request, hence the null check. Cancelling
        // stops onTick and onFinish from touching views after destroy.
        if (timer != null) {
            timer.cancel();
        }
        modifyPhonePresenter.detachView();
    }
}
