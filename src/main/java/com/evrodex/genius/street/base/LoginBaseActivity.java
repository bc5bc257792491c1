/*
 * Shared login steps for login screens. userAgreement turns the agreement sentence into two
 * tappable links that open a web view. loginNext stores the result and user id, then logs in to
 * the IM SDK through TUILogin. loginOk finishes the login: it saves the token and phone, posts a
 * LoginEvent and routes to the next screen. loginOk reads the loginResult field, so loginNext or
 * loginNext2 must run before it.
 */
package com.evrodex.genius.street.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.event.LoginEvent;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.activity.ResumeStepOneActivity;
import com.evrodex.genius.street.user.activity.WebViewActivity;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import org.greenrobot.eventbus.EventBus;

public class LoginBaseActivity extends BaseActivity {
    // Tencent IM SDKAppID
    private static final int IM_SDK_APP_ID = 0;
    private LoginResult loginResult;
    /**
     * When 1, loginOk only finishes this screen and so returns to the previous one; any other
     * value routes onward.
     */
    public int isBack;//是否返回前页面

    protected void userAgreement(TextView tvAgreement) {
        // The span offsets below are character indices into this text. 7 to 16 covers the first
        // bracketed title, indices 7 to 15, and 17 to 23 covers the second up to the final 》.
        // Changing the wording means working out these offsets again.
        SpannableString spannable = new SpannableString("登录即表示同意《校园聘用户协议》和《隐私政策》");
        // 设置点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewActivity.userAgreenment);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link text in the main color, with no underline or shadow.
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.main_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, 7, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewActivity.conceal);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.main_color));
                ds.setUnderlineText(false);//是否是下划线
                ds.clearShadowLayer();//清除阴影
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the tap background, and LinkMovementMethod is what lets
        // the spans receive clicks.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannable);
    }

    protected void loginNext(LoginResult loginResult) {
        LoginBaseActivity.this.loginResult = loginResult;
        // The account id and the full result as JSON are saved before the IM login, so they are
        // kept even if the IM login fails.
        SPUtils.put("user_id", loginResult.getData().getAccount_id());
        SPUtils.putString(this, "user_login_info", new Gson().toJson(loginResult));
        loginIm(this, loginResult.getData().getAccid(), loginResult.getData().getToken());
    }

    /**
     * Only stores the result, with no preferences or IM login, so a later loginOk can read it.
     */
    protected void loginNext2(LoginResult loginResult) {
        LoginBaseActivity.this.loginResult = loginResult;
    }

    public void loginIm(Context v, String accId, String imToken) {
        // The sign is masked in the log; the log shows only whether it is null.
        RDZLog.i("腾讯 IM 登录 sign:" + (imToken == null ? "null" : "***"));
        hideProgressDialog();
        RDZLog.i("登录成功，IM登录中...");
        // Both callbacks call loginOk, so the app login completes whether the IM login succeeds or
        // fails; only MyImUtil.isLoginIm records the outcome.
        TUILogin.login(v, IM_SDK_APP_ID, accId,imToken, new TUICallback() {
            @Override
            public void onSuccess() {
                MyImUtil.isLoginIm = true;
                MyImUtil.setMyMsg();
                loginOk();
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show", false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgressDialog();
                MyImUtil.isLoginIm = false;
                loginOk();
                // On a signature-check failure, the saved token is cleared and a restart event is
                // posted asking the user to log in again; loginOk has already run by then.
                if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("UserSig 校验失败")) {
                    SPUtils.putString(v, "token", "");
                    EventBus.getDefault().post(new MessEvent("restart_app", "IM签名失效，请重新登录!"));
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    public void loginOk() {
        hideProgressDialog();
        EventBus.getDefault().post(new LoginEvent());
        ToastUtil.getInstance(LoginBaseActivity.this, "登录成功!").show();
        // Token and phone come from loginResult, which must be set before this runs, or the
        // dereference fails.
        SPUtils.putString(LoginBaseActivity.this, "token", loginResult.getData().getToken());
        SPUtils.putString(LoginBaseActivity.this, "phone", loginResult.getData().getPhone());
        // The tencent_token and tencent_accid values are stored only when non-null; otherwise the
        // earlier stored values stay.
        if (loginResult.getData().getTencent_token() !=null)SPUtils.put("wy_token",loginResult.getData().getTencent_token());
        if (loginResult.getData().getTencent_accid() !=null)SPUtils.put("wy_accid",loginResult.getData().getTencent_accid());
        AppManager.getInstance().finishActivityOne(AgentMainActivity.class);
        if (isBack==1){
            SPUtils.put("userType",1);
            finish();
        }else {
            SPUtils.put("userType",1);
            SPUtils.put("normalUserType",1);
            // A base_perfect of 0 sends the user to ResumeStepOneActivity with isLoginForm set to
            // true; any other value opens MainActivity. Both routes set userType and
            // normalUserType to 1 and finish this screen.
            if (loginResult.getData().getBase_perfect() == 0) {
                AppManager.getInstance().finishActivityOne(ChooseRuleActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isLoginForm",true);
                UIUtils.intentActivity(ResumeStepOneActivity.class, bundle1, LoginBaseActivity.this);
                finish();
            }else {
                AppManager.getInstance().finishActivityOne(ChooseRuleActivity.class);
                UIUtils.intentActivity(MainActivity.class, null, LoginBaseActivity.this);
                finish();
            }
        }
    }
}
