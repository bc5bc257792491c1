/*
 * Agent-side settings screen: it shows the stored phone number with "****" substituted through
 * StringUtils.replaceStr, a switch reflecting whether both notification and overlay permissions
 * are granted, and the total cache size, and it routes taps on its rows through onClick. Account
 * deletion is a round trip through ExitPresenter: getRole answers in getRoleResult, which picks a
 * confirmation dialog in exit(), and getExit answers in getEixt. Logging out and switching role
 * both rewrite shared-preference keys, log out of IM, finish other main activities and launch a
 * new entry activity. A background event about a phone change is handed to a main-thread Handler
 * so the phone label can be refreshed.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.PermissionGuideActivity;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.UnregisterTipOneDialog;
import com.evrodex.genius.street.agent.dialog.UnregisterTipTwoDialog;
import com.evrodex.genius.street.agent.dialog.XypOneButtonDialog;
import com.evrodex.genius.street.agent.dialog.XypTwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.xyp_base.BaseAgentActivity;
import com.evrodex.genius.street.agent.xyp_model.CompanyUserRoleResult;
import com.evrodex.genius.street.pop.CancelCatchPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter;
import com.evrodex.genius.street.agent.xyp_pview.EixtView;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.user.model.LoginResult;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EixtView so ExitPresenter can hand role and deletion results back through
 * getRoleResult and getEixt.
 */
public class SettingAgentActivity extends BaseAgentActivity implements EixtView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_phone_settting)
    TextView tv_phone_settting;
    /**
     * Display only: tapping it opens the permission guide rather than changing anything, and its
     * checked state is recomputed from the real permissions in onCreate and onResume.
     */
    @BindView(R.id.switch_settting)
    Switch switch_settting;
    @BindView(R.id.tv_cache_total)
    TextView tv_cache_total;


    /**
     * Filled in onCreate by the activity component; it must stay non-private because the members
     * injector assigns it directly.
     */
    @Inject
    public ExitPresenter exitPresenter;

    /**
     * Cache size as display text. The delete-cache branch compares against the exact string
     * "0.00MB" to decide there is nothing to clear, and after clearing it is reset to that string
     * rather than measured again.
     */
    private  String cache="0.00MB";
    private boolean isEnabled;
    /**
     * Role from the last successful getRoleResult; exit() reads it to pick a dialog, so it only
     * means something after that request succeeds. The values 3 and 2 get their own dialogs, and
     * anything else, including the default 0, gets the generic one.
     */
    private int roleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_agent);
        // Injection has to happen before attachView, because exitPresenter is null until the
        // component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        exitPresenter.attachView(this);
        tv_page_name.setText("设置");
        // Reads "phone" from preferences, with an empty string as the default; the same masking
        // call is repeated in the handler when the phone changes.
        tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(this,"phone",""),3,7,"****"));
        isEnabled = checkAllPermissions();
        switch_settting.setChecked(isEnabled);
        // A click listener rather than a checked-change listener, so a tap only navigates;
        // whatever toggle state the user sees is overwritten by onResume on return.
        switch_settting.setOnClickListener((view) -> {
            // 跳转到权限引导页面
            UIUtils.intentActivity(PermissionGuideActivity.class, null);
        });
        cache = DataCleanManagerUtils.getTotalCacheSize(this );
        tv_cache_total.setText(cache);
    }
    /**
     * True only when both notification and overlay permission are granted; if either is missing,
     * the switch stays off.
     */
    private boolean checkAllPermissions() {
        boolean hasNotificationPermission = PushPermissionUtil.hasNotificationPermission(this);
        boolean hasOverlayPermission = PushPermissionUtil.hasOverlayPermission(this);
        return hasNotificationPermission && hasOverlayPermission;
    }
    /**
     * Switches from the agent role to the regular user role. The user session saved under
     * "token_user" and "user_login_info" is copied into the keys the user side reads ("token",
     * "phone", "user_id" and the IM credentials), both IM clients are logged out, and MainActivity
     * is launched. If the token or the saved login JSON is missing, "token" is cleared instead and
     * MainActivity opens without a session. In both cases this activity finishes.
     */
    private void changeRole() {
        String token = SPUtils.getString(this,"token_user","");
        String user_login_info = SPUtils.getString(this,"user_login_info","");
        LoginResult loginResult = null;

        if(!TextUtils.isEmpty(user_login_info)) {
            // A TypeToken gives Gson the target type; a malformed saved string makes fromJson
            // throw at this point.
            Type type = new TypeToken<LoginResult>() {}.getType();
            loginResult = new Gson().fromJson(user_login_info, type);
        }

        // Written before the token check, so it is set even on the empty-session path.
        SPUtils.put("normalUserType",1);
        if(!TextUtils.isEmpty(token) && loginResult != null) {
            SPUtils.put("userType",1);
            // Both IM clients are logged out before the user credentials are written.
            MyImUtilAgent.imLoginOut();
            MyImUtil.imLoginOut();
            SPUtils.putString(this, "token", token);
            SPUtils.putString(this, "phone", loginResult.getData().getPhone());
            SPUtils.put("user_id", loginResult.getData().getAccount_id());
            // The IM token and account id are only overwritten when present, so earlier values
            // survive if the saved login lacks them.
            if (loginResult.getData().getTencent_token() != null)
                SPUtils.put("wy_token", loginResult.getData().getTencent_token());
            if (loginResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
            }

            // Resets the IM login flags, so any code reading them sees IM as signed out.
            MyImUtil.isLoginIm = false;
            MyImUtil.login = false;
            RDZLog.d("splashActivity start");

            // Finishes the current top activity plus any MainActivity and AgentMainActivity held
            // by AppManager, so the relaunched MainActivity has no agent screens behind it.
            AppManager.getInstance().finishActivity();
            AppManager.getInstance().finishActivityOne(MainActivity.class);
            AppManager.getInstance().finishActivityOne(AgentMainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLoginForm",false);
            UIUtils.intentActivity(MainActivity.class,bundle,this);
        } else {
            SPUtils.putString(this,
                    "token",
                    "");
            UIUtils.intentActivity(MainActivity.class, null,this);
        }

        finish();
    }
    /**
     * Single handler for the six bound rows, dispatching on view id; the view binding routes every
     * one of them here through a debouncing listener.
     */
    @OnClick({R.id.rl_setting_modify_password, R.id.rl_setting_modify_phone, R.id.tv_setting_login_out, R.id.rl_exit, R.id.rl_delete_cache,R.id.rl_change_rule})
    public void onClick(View view) {
        if(view.getId() == R.id.rl_change_rule) {
            // The role switch runs only from the confirm button; cancel just hides the dialog.
            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要切换至求职身份吗？");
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
        }else if(view.getId() == R.id.rl_exit){
            // Deletion starts by asking for the account's role; the answer arrives in
            // getRoleResult, which decides which confirmation to show.
            exitPresenter.getRole();
        } else if (view.getId()==R.id.rl_setting_modify_password) {
            UIUtils.intentActivity(ModifyPasswordAgentActivity.class,null,this);
        }else if (view.getId()==R.id.rl_setting_modify_phone) {
            UIUtils.intentActivity(ModifyPhoneAgentActivity.class,null,this);
        } else if (view.getId()==R.id.tv_setting_login_out) {
            // Only the confirm action is given a listener, and it runs loginOut.
            new XypOneButtonDialog.Builder(this)
                    .setBtnNo(true, "取消", R.color.color_6)
                    .setBtnYes("确定", R.color.main_color)
                    .setContent("是否退出登录？", R.color.color_3)
                    .setTitle(true, "提示", R.color.color_1f)
                    .setListener(new XypOneButtonDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            loginOut();
                        }
                    })
                    .build();
        } else if (view.getId() == R.id.rl_delete_cache) {
            // Compares the label text, not a byte count: only the exact string "0.00MB" counts as
            // empty.
            if (cache.equals("0.00MB")){
                showMessage("暂时没有缓存要清理");
                return;
            }
            new CancelCatchPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setTitle("是否清理所有缓存")
                    .setBtnNo("清理缓存", R.color.color_red)
                    .setListener(()->{
                        // Clearing is called first, then a progress dialog stays up for a fixed
                        // 1000 ms before the label is set to "0.00MB" and a toast with a custom
                        // view is shown.
                        DataCleanManagerUtils.clearAllCache(this);
                        showProgressDialog();
                        new Handler().postDelayed(()->{
                            hideProgressDialog();
                            cache = "0.00MB";
                            tv_cache_total.setText(cache);
                            Toast toast = new Toast(getApplicationContext());
                            toast.setView(LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch,null));
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();

                        },1000);
                    })
                    .build();
        }
    }

    /**
     * Answer to exitPresenter.getExit(). Code 1 means the account was deleted: a success message
     * is shown and the session is cleared through loginOut. Any other code only shows the server
     * message.
     */
    @Override
    public void getEixt(BaseResult baseResult) {
        if(baseResult.getCode() == 1){
            showMessage("注销成功!");
            loginOut();
            finish();
        }else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Chooses the confirmation flow from roleType. For 2, a tip dialog's confirm opens a second,
     * red-styled confirmation, which calls getExit. Any value other than 2 or 3 gets one
     * confirmation that calls getExit. For 3, only the tip dialog is constructed.
     */
    private void exit(){
        if(roleType == 3){
            UnregisterTipOneDialog unregisterTipOneDialog = new UnregisterTipOneDialog(this);
        }else if(roleType == 2){
            UnregisterTipTwoDialog unregisterTipTwoDialog = new UnregisterTipTwoDialog(this);
            unregisterTipTwoDialog.setOnItemClickListener(new UnregisterTipTwoDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SettingAgentActivity.this);
                    dialog.setTitle("确认注销账号吗？");
                    dialog.setContent("注销后企业和岗位数据不可恢复，确认后即刻生效，账号无法使用");
                    dialog.setButton("确认注销", "再想想");
                    dialog.setYesButtonColor(Color.parseColor("#F64444"));
                    dialog.setContentColor(Color.parseColor("#F64444"));
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            exitPresenter.getExit();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            });
        }else{
            XypTwoButtonNotTitleDialog dialog = new XypTwoButtonNotTitleDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要注销帐号吗？");
            dialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    dialog.hide();
                    exitPresenter.getExit();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });
        }

    }

    /**
     * Answer to exitPresenter.getRole(). On code 1 the role is stored before exit() runs, because
     * exit() reads roleType; otherwise the message is shown and no dialog appears.
     */
    @Override
    public void getRoleResult(CompanyUserRoleResult companyUserRoleResult){
        if(companyUserRoleResult.getCode() == 1){
            roleType = companyUserRoleResult.getData().getRole();
            exit();
        }else {
            showMessage(companyUserRoleResult.getMsg());
        }
    }
    /**
     * Agent logout: clears the agent session keys, marks the agent IM as signed out and logs it
     * out, finishes AgentMainActivity, opens AgentLoginActivity and finishes this screen. Both the
     * logout row and successful account deletion use it.
     */
    private void loginOut() {
        SPUtils.putString(this, "token", "");
        SPUtils.putString(this, "token_agent", "");
        SPUtils.putString(this, "phone", "");
        SPUtils.putString(this, "accid", "");
        SPUtils.putString(this, "mi_token", "");
        MyImUtilAgent.isLoginIm = false;
        MyImUtilAgent.imLoginOut();
        AppManager.getInstance().finishActivityOne(AgentMainActivity.class);
        UIUtils.intentActivity(AgentLoginActivity.class, null,this);
        finish();
    }

    /**
     * Re-checks permissions on every return, for example after the permission guide opened by the
     * switch, so the switch reflects what was granted there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean b = checkAllPermissions();
        switch_settting.setChecked(b);

    }

    /**
     * EventBus delivers this on a background thread, so it must not touch views; instead it posts
     * message 0 to the main-thread handler. Only the "modify_phone" tag is acted on, and empty
     * tags are skipped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage event) {
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("modify_phone")) {
                handler.sendEmptyMessage(0);
            }
        }
    }
    /**
     * Created during field initialization, on the main thread that constructs the activity, so
     * handleMessage runs there and may update tv_phone_settting.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Re-reads "phone" from preferences because the event signals the change only
                    // by its tag.
                    tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingAgentActivity.this, "phone", ""), 3, 7, "****"));
                    break;

            }
        }
    };
    /**
     * Pairs with attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitPresenter.detachView();
    }
    // 使用字符串常量表示设置页面的Intent动作
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

}
