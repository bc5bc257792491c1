/*
 * Launch screen that decides where the app goes on start. onCreate styles the status bar and
 * records any offline-push extra. On first run it sets up a PrivacyDialog and waits for the user's
 * choice; otherwise it calls toNext directly. toNext waits 1.5 seconds and then routes by the
 * stored tokens and userType to the user main screen, the agent login or agent main screen, or the
 * role chooser, and finishes itself in every branch. onNewIntent records push extras as well, so a
 * relaunch that reaches this existing instance is not missed.
 */
package com.evrodex.genius.street;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.dialog.PrivacyDialog;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.AppStatusManager;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1f)
                .init();
        handleOfflinePushClick(getIntent());
        // isUserCheck is set only when the user accepts the privacy dialog. Until then nothing
        // navigates and cancelling closes the screen, so initOtherSdk runs only after consent.
        if (!SPUtils.getBoolean("isUserCheck", false)) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setOnCancelClickListener(new PrivacyDialog.OnCancelClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            dialog.setOnCheckClickListener(new PrivacyDialog.OnCheckClickListener() {
                @Override
                public void onClick() {
                    SPUtils.putBoolean("isUserCheck", true);
                    BaseApplication.getInstance().initOtherSdk();
                    toNext();
                }
            });
        } else {
            toNext();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the newest launch.
        setIntent(intent);
        handleOfflinePushClick(intent);
    }

    //处理点击的官方离线推送消息
    private void handleOfflinePushClick(Intent intent) {
        if (intent == null)
            return;
        // Overwrites the previous value on every call. getStringExtra yields null when the intent
        // has no ext extra, so such an intent clears the stored value.
        BaseApplication.tui_ext = intent.getStringExtra("ext");
    }

    private void toNext() {
        initPush();
        //延迟1.5秒
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //判断登录
                AppStatusManager.getInstance().setAppStatus(1);
                String token_agent = SPUtils.getString(SplashActivity.this, "token_agent", "");
                String token_user = SPUtils.getString(SplashActivity.this, "token_user", "");
                // Either token counts as logged in, and userType then picks the destination. For
                // example, with token_user set, token_agent empty and userType 2, the agent branch
                // finds no agent token and opens AgentLoginActivity.
                if (!TextUtils.isEmpty(token_agent) || !TextUtils.isEmpty(token_user)) {
                    // The stored value is unboxed in the comparisons below, and any value other
                    // than 1 or 2 falls through to the role chooser.
                    Integer userType = (Integer) SPUtils.get("userType", 0);
                    if (userType == 1) {
                        MyImUtil.isLoginIm = false;
                        MyImUtil.login = false;
                        RDZLog.d("splashActivity start");
                        AppManager.getInstance().finishActivity();

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isLoginForm", false);
                        UIUtils.intentActivity(MainActivity.class, bundle, SplashActivity.this);
                        finish();
                    } else if (userType == 2) {
                        String token = SPUtils.getString(SplashActivity.this, "token_agent", "");
                        if (TextUtils.isEmpty(token)) {
                            UIUtils.intentActivity(AgentLoginActivity.class, null, SplashActivity.this);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isLoginForm", false);
                            UIUtils.intentActivity(AgentMainActivity.class, bundle, SplashActivity.this);
                        }
                       finish();
                    } else {
                        UIUtils.intentActivity(ChooseRuleActivity.class, null, SplashActivity.this);
                        finish();
                    }

                } else {
                    UIUtils.intentActivity(ChooseRuleActivity.class, null, SplashActivity.this);
                    // With neither token saved, the stored role is reset to 0 as the user is sent
                    // to the role chooser.
                    SPUtils.put("userType", 0);
                    finish();
                }
            }
        }, 1500);
    }

    private void initPush()
    {
    }
}
