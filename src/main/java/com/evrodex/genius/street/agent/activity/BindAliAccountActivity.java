/*
 * Screen where an agent binds a withdrawal payment account, entering its holder's real name and an
 * SMS code. onCreate injects the presenter, fills the fields from values saved in SPUtils, and
 * then attaches itself as the presenter's view. Clicks call the presenter, which answers through
 * getSmsCode and bindResult. A successful code request starts a 60-second countdown on the code
 * button, and onDestroy cancels it.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;
import com.evrodex.genius.street.agent.xyp_pview.BindAliAccountView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;

import javax.inject.Inject;

public class BindAliAccountActivity extends BaseAgentActivity implements BindAliAccountView {
    @Inject
    BindAliAccountPresenter takeCahePresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.layout_base_top)
    RelativeLayout layout_base_top;
    @BindView(R.id.et_zfb_username)
    EditText et_zfb_username;
    @BindView(R.id.et_zfb_account)
    EditText et_zfb_account;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * comeForm holds the "from" intent extra. When it is absent or empty, the tips are shown, and
     * a successful bind also opens DrawMoneyActivityAgent.
     */
    private String phone, name, aliAccount,comeForm;
    /**
     * Non-null only between settimer and finishTimer.
     */
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_ali_account);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_f7f7f7)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
        layout_base_top.setBackgroundColor(Color.parseColor("#f7f7f7"));
        // Injection has to happen before attachView below, and before any click reaches
        // takeCahePresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Each key defaults to "" and is cast to String, so an unsaved value leaves the field
        // empty rather than null.
        phone = (String) SPUtils.get("phone", "");
        name = (String) SPUtils.get("ali_name_agent", "");
        aliAccount = (String) SPUtils.get("ali_account_agent", "");
        if (!TextUtils.isEmpty(aliAccount)){
            et_zfb_account.setText(aliAccount);
        }
        if (!TextUtils.isEmpty(name)) {
            et_zfb_username.setText(name);
        }
        tv_phone.setText(phone);


        tv_page_name.setText("绑定提现账号");

        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // the same as "".
        comeForm=getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(comeForm)){
            tv_tips.setVisibility(View.GONE);
        }else {
            tv_tips.setVisibility(View.VISIBLE);
        }
        takeCahePresenter.attachView(this);
    }

    @OnClick({R.id.tv_commit, R.id.tv_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                // The countdown does not start here. It starts in getSmsCode, and only when the
                // server reports success.
                takeCahePresenter.getSmsCode();

                break;
            case R.id.tv_commit:
                // The fields are checked in this order: account, name, then code. The first empty
                // one shows a message and returns without any request. Values are trimmed before
                // checking and sending, so "  " counts as empty.
                if (TextUtils.isEmpty(et_zfb_account.getText().toString().trim())) {
                    showMessage("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(et_zfb_username.getText().toString().trim())) {
                    showMessage("请输入支付宝的真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    showMessage("请输入验证码");
                    return;
                }
                // The dialog is hidden in bindResult. This is why the presenter must always call
                // back, on success or failure.
                showProgressDialog();
                takeCahePresenter.bindAliAccount(et_zfb_username.getText().toString().trim(),et_zfb_account.getText().toString().trim(),et_code.getText().toString().trim());
                break;
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // A code of 1 is the only value treated as success. Any other code shows the server's
        // message and leaves the button enabled.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this,"获取验证码成功")
                    .show();
        }else {
            ToastUtil.getInstance(this,smsCodeResult.getMsg())
                    .show();
        }
    }

    private void settimer() {
        // 60000 ms total with 1000 ms ticks. For example, with 59,400 ms left, integer division
        // shows 59 seconds. The button stays disabled during ticks, and onFinish re-enables it and
        // restores its label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setEnabled(false);
                tv_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_code.setEnabled(true);
                tv_code.setText("获取验证码");
                tv_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    public void bindResult(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("账号绑定成功");
            // Stored under the same keys that onCreate reads, so the fields come back filled on
            // the next visit.
            SPUtils.put("ali_account_agent",et_zfb_account.getText().toString());
            SPUtils.put("ali_name_agent",et_zfb_username.getText().toString());
            // Without a "from" extra, the screen continues to the withdrawal screen. With one, it
            // just closes and returns to the caller.
            if (TextUtils.isEmpty(comeForm)){
                UIUtils.intentActivity(DrawMoneyActivityAgent.class,null);
            }
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its ticks stop updating views after the activity is
        // destroyed.
        finishTimer();
    }

    private void finishTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
