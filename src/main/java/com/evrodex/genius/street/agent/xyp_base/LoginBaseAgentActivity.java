/*
 * Shared base for agent login screens. It makes the two policy titles in the agreement text
 * tappable, and it finishes a successful login. A subclass fills loginResult from its login
 * response and then calls loginOk. loginOk saves the session fields to preferences, closes the
 * earlier screens, opens AgentMainActivity and finishes itself.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.user.activity.WebViewActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewAgentActivity;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;

public class LoginBaseAgentActivity extends BaseAgentActivity {
    /**
     * Must be set, with non-null data, before loginOk runs; otherwise the preference writes there
     * throw a NullPointerException.
     */
    protected LoginResult loginResult;

    /**
     * 协议部分内容点击处理
     *
     * @param tvAgreement
     */
    protected void userAgreement(TextView tvAgreement) {
        // The span offsets below count characters in this literal, so changing the wording means
        // recomputing them.
        SpannableString spanText = new SpannableString("登录即表示同意《校园聘用户协议》和《隐私政策》");
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewAgentActivity.userAgreenment);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseAgentActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseAgentActivity.this, R.color.main_color));
                // Removes the default link underline while keeping the theme colour set just
                // above.
                ds.setUnderlineText(false);    //去除超链接的下划线
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewAgentActivity.conceal);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseAgentActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseAgentActivity.this, R.color.main_color));
                ds.setUnderlineText(false);    //去除超链接的下划线
                ds.clearShadowLayer();
            }
        };
        // Span 7 to 16 covers the first bracketed title, indexes 7 to 15, which is 9 characters
        // including both brackets. Index 16 is "和", so the second span runs from 17 to 23,
        // covering 6 characters. EXCLUSIVE_INCLUSIVE lets text typed at a span's end join that
        // span.
        spanText.setSpan(clickableSpan, 7, 7 + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanText.setSpan(clickableSpan2, 7 + 9 + 1, 7 + 9 + 1 + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the press colour. LinkMovementMethod is what routes
        // touches to the ClickableSpans; without it, taps do nothing.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spanText);
    }

    public void loginOk() {
        // Closes the user-side main screen before the agent session is written, so it is not left
        // in the back stack.
        AppManager.getInstance().finishActivityOne(MainActivity.class);
        SPUtils.put("userType", 2);
        SPUtils.put("normalUserType", 2);
        // The whole login response is kept as JSON under "agent_login_info", alongside the
        // separate fields stored below.
        SPUtils.putString(this, "agent_login_info", new Gson().toJson(loginResult));
        ToastUtil.getInstance(this, "登录成功!").show();
        // The same token goes under both "token" and "token_agent", and accid under both "accid"
        // and "mi_token".
        SPUtils.putString(this, "token", loginResult.getData().getToken());//保存用户token
        SPUtils.putString(this, "token_agent", loginResult.getData().getToken());//保存用户token
        SPUtils.putString(this, "accid", loginResult.getData().getAccid());
        SPUtils.putString(this, "mi_token", loginResult.getData().getAccid());
        SPUtils.putString(this, "phone", loginResult.getData().getAccount());
        SPUtils.put("user_id", loginResult.getData().getAccount_id());
        RDZLog.i("获取到token");
        AppManager.getInstance().finishActivityOne(ChooseRuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginForm", true);
        // The flag isLoginForm = true tells AgentMainActivity that it was opened from a login.
        UIUtils.intentActivity(AgentMainActivity.class, bundle, this);
        //结束登陆页
        finish();
    }
}
