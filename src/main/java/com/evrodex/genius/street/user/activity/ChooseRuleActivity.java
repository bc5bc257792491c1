/*
 * Lets the person pick between the agent role and the normal user role. onCreate sets the layout,
 * runs injection through the application's activity component, hides the top bar inherited from
 * BaseActivity and makes the status bar transparent. The agent choice checks for a stored token:
 * with no token it opens agent login, and otherwise it records userType 2, opens the agent main
 * screen and finishes. The user choice records normalUserType 1, clears both MyImUtil login flags
 * and opens MainActivity.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

public class ChooseRuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_rule);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // layout_base_top is not declared here, so it comes from BaseActivity.
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1.0f).init();
    }

    @OnClick({R.id.ll_agent, R.id.ll_user})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_agent) {
            // A missing token reads as the default "", which counts as not logged in. In that
            // branch this activity is not finished, so pressing back returns here.
            if (TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
                UIUtils.intentActivity(AgentLoginActivity.class, null, this);
            } else {
                SPUtils.put("userType", 2);
                Bundle bundle = new Bundle();
                // isLoginForm is false because the target screen is reached from this chooser and
                // not from a login.
                bundle.putBoolean("isLoginForm", false);
                UIUtils.intentActivity(AgentMainActivity.class, bundle, this);
                finish();
            }
        } else if (view.getId() == R.id.ll_user) {
            SPUtils.put("normalUserType", 1);
            MyImUtil.isLoginIm = false;
            MyImUtil.login = false;
            RDZLog.d("splashActivity start");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoginForm", false);
            // Unlike the agent branch, this branch does not call finish, so ChooseRuleActivity
            // stays on the back stack beneath MainActivity.
            UIUtils.intentActivity(MainActivity.class, bundle, this);
        }
    }
}
