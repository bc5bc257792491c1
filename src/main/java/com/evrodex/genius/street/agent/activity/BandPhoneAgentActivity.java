/*
 * Binds a phone number to an account. It sends the intent's "bandId" and "unionid" extras, the
 * entered phone and an SMS code through WxLoginPresenter, which reports back through the
 * WxLoginView callbacks getSmsCode and getBandPhone. The bind button is enabled only while both
 * fields are non-empty, and a tap is refused until the agreement box is ticked. After a successful
 * bind, the IM credentials and account id are stored, the old IM session is logged out, and
 * Tencent TUILogin runs. Both the success and the error path of that login call loginOk. A
 * 60-second countdown throttles code requests and is cancelled in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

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
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.LoginBaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WxLoginView;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BandPhoneAgentActivity extends LoginBaseAgentActivity implements WxLoginView {

    // Tencent IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.btn_band)
    Button btn_band;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.img_check)
    ImageView img_check;
    @Inject
    WxLoginPresenter wxLoginPresenter;

    /**
     * The running countdown, or null when none was started or finishTimer has cancelled it.
     */
    private CountDownTimer timer;
    /**
     * 1 means the agreement box is ticked and 0 means it is not. It starts at 0, so binding is
     * refused until the user taps img_check.
     */
    private int checkIndex = 0;
    /**
     * Read from the intent in onCreate. Either may be null if the extra is absent, and both are
     * passed unchanged to getBandPhone.
     */
    private String opend_id,unionid;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_wx);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText(" ");
        // The presenter is attached before any click can use it. Its replies arrive in getSmsCode
        // and getBandPhone.
        wxLoginPresenter.attachView( this);
        opend_id = getIntent().getStringExtra("bandId");
        unionid = getIntent().getStringExtra("unionid");
        // The title ends up empty, overwriting the single space set above.
        tv_page_name.setText("");
        userAgreement(tvAgreement);

        // Both watchers recompute the button state after every edit, so the button tracks
        // whichever field changed last.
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
     * Enables btn_band only when both fields are non-empty. For example, a filled phone with the
     * code cleared disables it. The phone format is not checked. Until the first edit, the button
     * keeps whatever state the layout gives it.
     */
    private void setBtnStatus() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            btn_band.setEnabled(false);
        } else {
            btn_band.setEnabled(true);
        }
    }

    @Override
    public void getWxLoginResult(LoginResult baseResult) {

    }


    @OnClick({R.id.img_check, R.id.tvGetCode, R.id.btn_band,R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                onBackPressed();
                break;
            case R.id.img_check:
                // Flips between 0 and 1 and swaps the icon to match.
                if (checkIndex == 0) {
                    checkIndex = 1;
                } else {
                    checkIndex = 0;
                }
                img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet :  R.mipmap.icon_login_no_selet);
                break;
            case R.id.btn_band:
                // The keyboard is hidden before the agreement check, so it closes even when the
                // bind is refused.
                hideKeyboard(etPhone);
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《用户协议》和《隐私政策》后登陆").show();
                    return;
                }
                // Sends the raw field text. The reply arrives in getBandPhone.
                wxLoginPresenter.getBandPhone(opend_id,unionid,etPhone.getText().toString(),etCode.getText().toString());
                break;
            case R.id.tvGetCode:
                // Only emptiness is checked here. The second argument, 1, is passed as-is to the
                // presenter.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号!");
                    return;
                }
                //发送验证码
                wxLoginPresenter.getWxSmsCode(etPhone.getText().toString(), 1);
                break;
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult result) {
        // A code of 1 counts as success. The countdown starts only then, so after a failed request
        // tvGetCode stays enabled for another try.
        if (result.getCode() == 1) {
            showMessage("验证码发送成功！");
            startTimer();
        } else {
            showMessage(result.getMsg());
        }
    }


    @Override
    public void getBandPhone(LoginResult baseResult) {
        if (baseResult.getCode() == 1) {
            // Kept in the inherited loginResult field before the IM login starts.
            loginResult = baseResult;
            // Marks IM as logged out and ends any earlier IM session before logging in with the
            // new credentials.
            MyImUtilAgent.isLoginIm = false;
            MyImUtilAgent.imLoginOut();
            // The token and accid are stored only when they are non-null, so a null leaves any
            // earlier stored value in place. The account id is always written.
            if (loginResult.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", loginResult.getData().getTencent_token());
            }
            if (loginResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
            }
            SPUtils.put("user_id", loginResult.getData().getAccount_id());
            // The IM login uses the values straight from the result, even a null that was not
            // stored above.
            loginIm(BandPhoneAgentActivity.this,loginResult.getData().getTencent_accid(), loginResult.getData().getTencent_token());
            SPUtils.putString(this, "phone", loginResult.getData().getAccount());
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Hides the progress dialog first, then logs into Tencent IM. loginOk is called on both
     * success and error, so the flow continues whether or not IM login succeeds.
     */
    public void loginIm(final Context context, String id, String sign) {
        RDZLog.i("腾讯 IM 登录 id:" + id);
        hideProgressDialog();
        RDZLog.i("登录成功，IM登录中...");
        TUILogin.login(context, IM_SDK_APP_ID, id, sign, new TUICallback() {
            @Override
            public void onSuccess() {
                MyImUtilAgent.isLoginIm = true;
                loginOk();
                // Tells other screens through EventBus that IM login finished.
                EventBus.getDefault().post(new MessageEvent("im_login_ok",""));
                // Turns off the chat reply guide flag in the IM kit's own chat_settings_sp
                // preferences.
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show", false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgressDialog();
                MyImUtilAgent.isLoginIm = false;
                loginOk();
                if(!TextUtils.isEmpty(errorMessage)){
                    // Only this exact error text clears the stored token and posts a restart_app
                    // event asking the user to log in again.
                    if(errorMessage.equals("UserSig 校验失败")){
                        SPUtils.putString(context,"token","");
                        EventBus.getDefault().post(new MessEvent("restart_app","IM签名失效，请重新登录!" ));
                    }
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    private void startTimer() {
        // Runs for 60 s with a 1 s tick. onTick shows whole seconds left (for example, 59500 ms
        // shows 59s) and keeps the button disabled until onFinish re-enables it.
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
     * Cancels and clears the countdown and restores the button. It does nothing if no timer is
     * set.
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
        // Stops the countdown so its ticks no longer touch views of the destroyed screen.
        finishTimer();
    }

    private void toSelLogin(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSel",true);
        UIUtils.intentActivity(AgentLoginActivity.class,bundle,this);
    }

    @Override
    public void onBackPressed() {
        // Starts the login screen with isSel set to true before super finishes this one, with a
        // slide-right transition.
        toSelLogin();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.onBackPressed();
    }
}
