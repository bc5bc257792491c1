/*
 * Runs the account settings screen, whose state lives mostly in SPUtils preference keys shared
 * with other screens. It shows the masked saved phone, the cache size, and a switch that reflects
 * whether notification and overlay permissions are both granted. It also handles role switching,
 * account deletion, logout and cache clearing. The Dagger injection must run before
 * exitPresenter.attachView, and detachView pairs with that call in onDestroy. Deletion results
 * come back through getEixt. A modify_phone event arrives on a background thread and is forwarded
 * through a main-thread Handler before the phone label is refreshed.
 */
package com.evrodex.genius.street.user.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.PermissionGuideActivity;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.AgentMainActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.base.BaseActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.pop.CancelCatchPopWindow;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.dialog.OneButtonDialog;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.presenter.ExitPresenter;
import com.evrodex.genius.street.user.pview.EixtView;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.DataCleanManagerUtils;
import com.evrodex.genius.street.utils.PushPermissionUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.UIUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import java.lang.reflect.Type;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements EixtView {

    /**
     * onCreate and onResume both reset the checked state from checkAllPermissions. A tap opens the
     * permission guide, and whatever toggle it caused is overwritten when the user returns.
     */
    @BindView(R.id.switch_settting)
    Switch switch_settting;

    @Inject
    public ExitPresenter exitPresenter;

    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    /**
     * Set only in onCreate. onResume uses its own local variable and leaves this field unchanged.
     */
    private boolean isEnabled;
    @BindView(R.id.tv_cache_total)
    TextView tv_cache_total;
    /**
     * The text "0.00MB" doubles as the empty-cache marker that the delete-cache branch compares
     * against, so it must match exactly.
     */
    private String cache = "0.00MB";
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Injection has to come first, otherwise exitPresenter is still null on the next line.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        exitPresenter.attachView(this);
        tv_page_name.setText("设置");
        tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingActivity.this, "phone", ""), 3, 7, "****"));

        // 初始化时检测通知状态
        isEnabled = checkAllPermissions();

        switch_settting.setChecked(isEnabled);
        switch_settting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.intentActivity(PermissionGuideActivity.class, null);
            }
        });

        // 计算出总的缓存大小
        cache = DataCleanManagerUtils.getTotalCacheSize(this);
        tv_cache_total.setText(cache);

    }

    /**
     * Reads the IM token and account id saved under wy_token and wy_accid. It copies the account
     * id into SettingsConfig.userId and logs in only when the token is non-empty and MyImUtilAgent
     * is not already logged in. changeRole writes those keys just before calling this, so the call
     * order matters.
     */
    public void loginIm() {
        String tecent_token = SPUtils.getString(this, "wy_token", "");
        if (!TextUtils.isEmpty(tecent_token)) {
            String tencent_accid = SPUtils.getString(this, "wy_accid", "");
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
            if (!MyImUtilAgent.isLoginIm) {
                MyImUtilAgent.loginIm(this, tencent_accid, tecent_token);
            }

        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

    /**
     * Returns true only when both the notification permission and the overlay permission are
     * granted.
     */
    private boolean checkAllPermissions() {
        // 通知权限检测
        boolean notifyGranted = PushPermissionUtil.hasNotificationPermission(this);

        // 弹窗权限检测
        boolean overlayGranted = PushPermissionUtil.hasOverlayPermission(this);

        return notifyGranted && overlayGranted;
    }

    /**
     * Switches to the agent role. It falls back to AgentLoginActivity when either the agent token
     * or the saved agent login JSON is missing. Otherwise it logs out both IM sessions, copies the
     * agent credentials into the shared keys (token, accid, phone, userType 2), and starts
     * AgentMainActivity with isLoginForm true.
     */
    public void changeRole() {

        String tokenStr = SPUtils.getString(SettingActivity.this, "token_agent", "");
        Gson gson = new Gson();
        LoginResult loginResult = null;
        String preLogin_agent = SPUtils.getString(this, "agent_login_info", "");
        if (!TextUtils.isEmpty(preLogin_agent)) {
            Type type = new TypeToken<LoginResult>() {
            }.getType();
            // Gson throws a JsonSyntaxException if the stored text is not valid JSON for
            // LoginResult.
            loginResult = gson.fromJson(preLogin_agent, type);
        }

        if (TextUtils.isEmpty(tokenStr) || loginResult == null) {
            // 转到代理登录
            UIUtils.intentActivity(AgentLoginActivity.class, null, this);
        } else {
            MyImUtil.imLoginOut();
            MyImUtilAgent.imLoginOut();

            SPUtils.put("wy_token",  loginResult.getData().getTencent_token());
            SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
            loginIm();
            SPUtils.putString(this, "token", loginResult.getData().getToken());
            SPUtils.putString(this, "token_agent", loginResult.getData().getToken());
            SPUtils.putString(this, "accid", loginResult.getData().getAccid());
            SPUtils.putString(this, "mi_token", loginResult.getData().getAccid());
            SPUtils.putString(this, "phone", loginResult.getData().getAccount());
            SPUtils.put("userType", 2);
            MyImUtilAgent.isLoginIm = false;
            MyImUtilAgent.login = false;
            RDZLog.d("splashActivity start");
            // Both roles' main screens are closed first, so only the new AgentMainActivity remains
            // after the restart.
            AppManager.getInstance().finishActivity();
            AppManager.getInstance().finishActivityOne(MainActivity.class);
            AppManager.getInstance().finishActivityOne(AgentMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoginForm", true);
            UIUtils.intentActivity(AgentMainActivity.class, bundle, this);

        }

        // Runs on both branches, so the screen closes whether the user went to agent login or
        // switched directly.
        SPUtils.putBoolean("is_show_home_btm", true);
        finish();
    }

    @OnClick({R.id.rl_setting_modify_password, R.id.rl_setting_modify_phone, R.id.tv_setting_login_out, R.id.rl_exit, R.id.rl_delete_cache, R.id.rl_change_rule})
    public void onClick(View view) {
        // Role switch and account deletion each ask for confirmation first. On OK the dialog is
        // hidden before the action runs.
        if (view.getId() == R.id.rl_change_rule) {
            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SettingActivity.this);
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要切换至企业身份吗？");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    changeRole();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });

        } else if (view.getId() == R.id.rl_exit) {

            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SettingActivity.this);
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要注销帐号吗？");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    // The presenter makes the deletion request, and its result arrives later in
                    // getEixt.
                    exitPresenter.getExit();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });


        } else if (view.getId() == R.id.rl_setting_modify_password) {
            UIUtils.intentActivity(ModifyPasswordActivity.class, null, this);
        } else if (view.getId() == R.id.rl_setting_modify_phone) {
            UIUtils.intentActivity(ModifyPhoneActivity.class, null, this);
        } else if (view.getId() == R.id.tv_setting_login_out) {
            new OneButtonDialog.Builder(SettingActivity.this)
                    .setBtnNo(true, "取消", R.color.color_6)
                    .setBtnYes("确定", R.color.main_color)
                    .setContent("是否退出登录？", R.color.color_3)
                    .setTitle(true, "提示", R.color.color_1f)
                    .setListener(new OneButtonDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            loginOut();
                        }
                    }).build();
        } else if (view.getId() == R.id.rl_delete_cache) {

            // Skips the confirm popup when the displayed size still equals the empty marker, for
            // example right after a clear.
            if (cache.equals("0.00MB")) {
                showMessage("暂时没有缓存要清理");
                return;
            }

            new CancelCatchPopWindow.Builder(SettingActivity.this)
                    .setParentView(tv_page_name)
                    .setTitle("是否清理所有缓存")
                    .setBtnNo("清理缓存", R.color.color_red)
                    .setListener(() -> {
                        // The cache is cleared right away. The one-second delay only keeps the
                        // progress dialog visible, then resets the label and the marker and shows
                        // a custom-layout toast.
                        DataCleanManagerUtils.clearAllCache(SettingActivity.this);
                        showProgressDialog();
                        new Handler().postDelayed(() -> {
                            hideProgressDialog();
                            cache = "0.00MB";
                            tv_cache_total.setText("0.00MB");
                            Toast toast = new Toast(getApplicationContext());
                            toast.setView(LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_cancel_catch, null));
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }, 1000);
                    })
                    .build();

        }
    }


    @Override
    public void getEixt(BaseResult base) {
        // A code of 1 means the deletion succeeded; any other code just shows the server message.
        if (base.getCode() == 1) {
            showMessage("注销成功!");
            loginOut();
            SPUtils.putBoolean("is_show_home_btm", true);
            finish();
        } else {
            showMessage(base.getMsg());
        }
    }

    /**
     * Clears only the user-role keys (token, token_user, phone, IM keys, user_id) and leaves
     * token_agent and agent_login_info in place, so changeRole can still switch without a new
     * agent login. It then logs out of IM and reopens MainActivity at curPos 3. Finally it
     * broadcasts login_out over EventBus.
     */
    private void loginOut() {
        SPUtils.putString(this, "token", "");
        SPUtils.putString(this, "token_user", "");
        SPUtils.putString(this, "phone", "");
        SPUtils.putString(this, "wy_token", "");
        SPUtils.putString(this, "wy_accid", "");
        SPUtils.putString(this, "user_id", "");
        MyImUtil.isLoginIm = false;
        MyImUtil.imLoginOut();
        AppManager.getInstance().finishActivityOne(MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("curPos", 3);
        UIUtils.intentActivity(MainActivity.class, bundle, this);
        EventBus.getDefault().post(new EventMessage("login_out"));
        SPUtils.putBoolean("is_show_home_btm", true);
        finish();
    }


    /**
     * 在onResume中重新获取通知状态
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 重新获取通知状态
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Rechecks when the user comes back, for example from the permission guide or from system
        // settings.
        boolean isEnabled = checkAllPermissions();
        switch_settting.setChecked(isEnabled);
    }

    /**
     * Runs on a background thread, so it only signals the handler and never touches views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        // The empty check comes first, so an event with a null tag is ignored.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_phone")) {
            handler.sendEmptyMessage(0);
        }

    }

    @BindView(R.id.tv_phone_settting)
    TextView tv_phone_settting;

    /**
     * Created during field initialisation, on the thread that builds the activity, so
     * handleMessage runs where views can be updated. Message 0 re-reads the phone from preferences
     * and masks it again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingActivity.this, "phone", ""), 3, 7, "****"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches attachView in onCreate, so the presenter does not keep this activity after it is
        // destroyed.
        exitPresenter.detachView();
    }
}
