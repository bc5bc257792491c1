/*
 * Changes the account's phone number in two steps through the injected presenter. First it
 * requests an SMS code for the number, passing the literal "4"; then it submits the number
 * together with the code. The presenter answers through getSmsCode and getModifyPhoneResult. A
 * successful code request starts a 60-second countdown that disables the resend button. A
 * successful change stores the new number, posts "modify_phone" on EventBus and closes half a
 * second later.
 */
package com.evrodex.genius.street.activity;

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
import com.evrodex.genius.street.event.EventMessage;
import com.evrodex.genius.street.model.SmsCodeResult;
import com.evrodex.genius.street.presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.pview.ModifyPhoneView;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView{

    @Inject
    ModifyPhonePresenter modifyPhonePresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_modify_phone_code)
    EditText et_modify_phone_code;
    @BindView(R.id.tv_modify_validation_code)
    TextView tv_modify_validation_code;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    /**
     * Assigned on each save tap and read back in getModifyPhoneResult. The stored number is
     * therefore whatever the field held at the last save.
     */
    private String phone;
    /**
     * Exists only after a successful code request. It is kept so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);

        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);

        tv_page_name.setText("修改手机");

        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
    }

    @OnClick({R.id.tv_modify_validation_code,R.id.tv_add})
    public void onClick(View view){

        if (view.getId()==R.id.tv_add){//确定修改手机号

            // Writes the field, not a local, so the success callback can save this exact number.
            phone= et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this,phone)){
                ToastUtil.getInstance(this,"请输入正确的手机号").show();
                return;
            }
            String code=et_modify_phone_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this,"请先输入验证码").show();
                return;
            }
            modifyPhonePresenter.modifyPhone(phone,code);

        } else if (view.getId()==R.id.tv_modify_validation_code){//获取验证码
            // This local shadows the field, so asking for a code does not change the number that
            // will be stored.
            String phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this,phone)){
                showMessage("请输入正确的手机号");
                return;
            }
            modifyPhonePresenter.getSmsCode(phone,"4");
        }
    }

    private void settimer() {
        // Runs 60000 ms with 1000 ms ticks. onTick receives the remaining milliseconds, and
        // integer division turns, for example, 59500 into 59 seconds on the label.
        timer = new CountDownTimer(60*1000,1000) {
            @Override
            public void onTick(long l) {
                // The button stays disabled for the whole countdown, and only onFinish re-enables
                // it and restores its text and color.
                tv_modify_validation_code.setEnabled(false);
                tv_modify_validation_code.setText(l/1000+"秒后可重发");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_modify_validation_code.setEnabled(true);
                tv_modify_validation_code.setText("获取验证码");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult result) {
        if (result.getCode() == 1) {
            // The countdown starts only after the server confirms the code was sent, so a failed
            // request leaves the button usable.
            settimer();
            showMessage("获取验证码成功");
        } else if (result.getCode()==-5){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("修改手机成功");
            // The new number is saved under "phone" before listeners are notified.
            SPUtils.putString(this,"phone",phone);
            //刷新用户资料
            EventBus.getDefault().post(new EventMessage("modify_phone"));
            // finish runs 500 ms later through a Handler on this thread's looper. Until then the
            // screen stays open showing the success message.
            new Handler().postDelayed(() -> {
                finish();
            }, 500);
        } else if (result.getCode()==-5){
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers the case where no code was ever requested successfully.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Paired with attachView in onCreate.
        modifyPhonePresenter.detachView();
    }

}
