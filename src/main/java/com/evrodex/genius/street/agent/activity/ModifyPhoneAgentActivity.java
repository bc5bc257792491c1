/*
 * Screen for changing the account phone number. The save button and the code button both read and
 * check the number field. The code button asks the injected presenter for an SMS code, and the
 * save button submits the number with the code. The presenter reports back through getSmsCode,
 * which starts a 60-second resend countdown on success, and through getModifyPhoneResult, which
 * stores the new number, broadcasts a modify_phone event and closes the screen. The presenter is
 * attached in onCreate and detached in onDestroy, where the timer is also cancelled.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPhoneView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.utils.DialogUtils;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneAgentActivity extends BaseAgentActivity implements ModifyPhoneView {
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_modify_phone_code)
    EditText et_modify_phone_code;
    @BindView(R.id.tv_modify_validation_code)
    TextView tv_modify_validation_code;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @Inject
    ModifyPhonePresenter modifyPhonePresenter;

    /**
     * Kept so onDestroy can cancel a running countdown; it is null when no countdown has started
     * and after a cancel.
     */
    private CountDownTimer timer;   //原生数字倒计时

    /**
     * Set only by the save branch of onClick and read in getModifyPhoneResult, so the stored
     * number is the one that was submitted, even if the field was edited in the meantime.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        // Injection has to run before attachView, because modifyPhonePresenter stays null until
        // the activity component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);
        tv_page_name.setText("修改手机");
        ll_right.setVisibility(View.VISIBLE);
        tv_add.setText("保存");
    }

    @OnClick({R.id.tv_add,R.id.tv_modify_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add){
            phone = et_modify_phone_number.getText().toString().trim();
            // An invalid number stops the request with a toast. The code is only checked for being
            // empty; its format is not checked here.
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
        }else if (view.getId() == R.id.tv_modify_validation_code){
            // This local shadows the phone field, so asking for a code never changes the number
            // that a later save result stores.
            String phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                showMessage("请输入正确的手机号");
                return;
            }
            modifyPhonePresenter.getSmsCode(phone, "4");
        }

    }

    /**
     * 获取验证码倒计时
     */

    private void settimer() {
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv_modify_validation_code.setEnabled(false);
                // Integer division truncates, so 59,500 ms left shows 59. The button stays
                // disabled until onFinish re-enables it.
                tv_modify_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_modify_validation_code.setEnabled(true);
                tv_modify_validation_code.setText("获取验证码");
                tv_modify_validation_code.setTextColor( getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 starts the countdown, -5 opens the token dialog, and any other code shows the
        // server message.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            showMessage("获取验证码成功");
        } else if (smsCodeResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(smsCodeResult.getMsg());
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1){
            showMessage("修改手机成功");
            SPUtils.putString(this, "phone", phone);
            EventBus.getDefault().post(new EventMessage("modify_phone"));

            // Closing is delayed by 500 ms after the toast and the event post instead of happening
            // at once.
            new Handler().postDelayed(() -> finish(), 500);
        } else if (baseResult.getCode() == -5){
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modifyPhonePresenter.detachView();
        // Cancelling stops onTick and onFinish from updating the views of a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
