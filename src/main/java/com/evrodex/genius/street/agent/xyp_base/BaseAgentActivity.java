/*
 * Base activity for agent screens that wraps each subclass layout in a shared frame with a status
 * overlay. It also supplies toasts, a loading dialog, keyboard dismissal on outside touch,
 * double-start filtering and an image-source picker with permission prompts. onCreate installs the
 * frame, registers with EventBus and AppManager, reads the deposit amounts from SPUtils and finds
 * the frame views. A subclass's later setContentView call puts its layout into ll_root_base_view,
 * binds ButterKnife and runs initView, then initData. Events arriving on a background thread are
 * passed to handler22 so dialog work happens on its looper thread.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.dialog.XypLoadingProgressDialog;
import com.evrodex.genius.street.agent.dialog.XypOneButtonNotTitleDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.base.BaseFragmentActivity;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.AppStatusManager;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseAgentActivity extends BaseFragmentActivity implements BaseView {
    /**
     * Overlay views from act_base, found in initBaseView and driven by setPageState.
     */
    Button base_btn;
    ImageView base_iv;
    LinearLayout ll_base_state;
    LinearLayout ll_return;

    /**
     * Container that receives every subclass layout added through setContentView.
     */
    public LinearLayout ll_root_base_view;
    public RelativeLayout layout_base_top;
    XypOneButtonNotTitleDialog dialog;
    /**
     * Text for the logout dialog, written by callEvent just before message 1 is sent.
     */
    protected String message = "";
    /**
     * Created during construction, so it runs on that thread's looper. Message 1 builds the logout
     * dialog only once, so later messages keep the first title. Message 2 calls the loginImOk
     * hook.
     */
    protected Handler handler22=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (dialog == null) {
                        dialog = new XypOneButtonNotTitleDialog(BaseAgentActivity.this);
                        dialog.setTitle(message);
                        dialog.setOnItemClickListener(new XypOneButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                // Confirming clears the five saved login keys, marks the IM
                                // session as logged out and restarts the app.
                                dialog.hide();
                                SPUtils.putString(BaseAgentActivity.this, "token", "");
                                SPUtils.putString(BaseAgentActivity.this, "token_agent", "");
                                SPUtils.putString(BaseAgentActivity.this, "phone", "");
                                SPUtils.putString(BaseAgentActivity.this, "accid", "");
                                SPUtils.putString(BaseAgentActivity.this, "mi_token", "");

                                MyImUtilAgent.isLoginIm = false;
                                MyImUtilAgent.imLoginOut();

                                restartApp();
                            }
                        });
                    }
                    break;
                case 2:
                    loginImOk();
                    break;
            }
        }
    };

    /**
     * Called by the error overlay's button; if it is unset, the button does nothing.
     */
    public ReloadInterface reloadInterface;

    public String earnest_deduct; //赔付金额
    public String earnest_amount; //缴纳金额
    private int isWhiteList; //是否是白名单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateAppStatus();
        // Calls the parent setContentView directly, so the base frame is not passed through this
        // class's override, which would add it to a still-null root and run initView and initData
        // too early.
        super.setContentView(R.layout.act_base);
        EventBus.getDefault().register(this);
        layout_base_top = findViewById(R.id.layout_base_top);
        // Created here, so the null checks in show and hide only matter for calls made before
        // onCreate.
        progressDialog = new XypLoadingProgressDialog(this, R.style.CustomDialog);

        // Falls back to "500" when nothing is stored.
        earnest_deduct = (String) SPUtils.get("earnest_deduct","500");

        isWhiteList= (int) SPUtils.get("is_white_list",0);

        // A whitelisted user (is_white_list 1) pays "0"; everyone else gets the stored amount or
        // "3048".
        if(isWhiteList == 1){
            earnest_amount = "0" ;
        }else{
            earnest_amount = (String) SPUtils.get("earnest_amount","3048");
        }

        // An empty stored value also falls back, for example "" becomes "3048"; the whitelist "0"
        // is not empty and stays.
        if(TextUtils.isEmpty(earnest_amount)){
            earnest_amount = "3048" ;
        }

        if(TextUtils.isEmpty(earnest_deduct)){
            earnest_deduct = "500" ;
        }

        //将每个activity放进队列中进行管理
        AppManager.getInstance().addActivity(this);
        // Must run after act_base is set and before the subclass's setContentView, otherwise
        // ll_root_base_view is null and the subclass layout is never added.
        initBaseView();

        setStatusBarColor();

        /* 打印类名*/
        RDZLog.d(this.getClass().getSimpleName()) ;
    }

    /**
     * Gives a white status bar with dark icons and keeps content below it; public, so subclasses
     * can call or override it.
     */
    public void setStatusBarColor(){
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,1.0f)
                .init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent, so the layout root's own size attributes are dropped and
        // replaced by match_parent in both directions below.
        View view = getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (ll_root_base_view != null) {
            ll_root_base_view.addView(view, params);
        }
        // 绑定子类视图
        ButterKnife.bind(this);
        // ButterKnife binding runs after the view is added, so fields annotated in the subclass
        // can find views in its layout.
        BaseApplication.getInstance().createActivityComponent(this);

        // Hooks run in this order on every setContentView call; both are empty here.
        initView();
        initData();
    }

    private void initBaseView() {
        ll_root_base_view = (LinearLayout) findViewById(R.id.ll_root_base_view);
        ll_base_state = (LinearLayout) findViewById(R.id.ll_base_state);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        base_iv = (ImageView) findViewById(R.id.base_iv);
        base_btn = (Button) findViewById(R.id.base_btn);
        // Back arrow finishes the activity, which also plays the slide transition set in finish().
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    public interface ReloadInterface {
        public void reloadClickListener();
    }

    @Override
    public void showMessage(String mes) {
        // Any exception from showing the toast is dropped, so a failed toast never breaks the
        // caller.
        try {
            ToastUtil.getInstance(this, mes).show();
        } catch (Exception e) {
        }
    }

    /**
     * 接收重启应用事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(MessEvent event) {
        // Runs on a background thread, so it only stores the text and posts to handler22. It acts
        // only for the "restart_app" tag when the saved userType is 2.
        if (!TextUtils.isEmpty(event.Tagname)) {
            if (event.Tagname.equals("restart_app")) {
                //在活动开启的基础上弹框，弹框中加上一个确认的操作。
                int userType = com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name").getInt("userType");
                if (userType == 2) {
                    message = event.job;
                    handler22.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * Does nothing if the package has no launch intent.
     */
    public void restartApp() {
        final Intent launchIntent = getApplication().getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            // After 400 ms it logs out of IM and relaunches the app in a fresh task, clearing the
            // old one, then ends the current process.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyImUtilAgent.imLoginOut();
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launchIntent);

                    ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    manager.killBackgroundProcesses(getPackageName());
                    // 完全退出应用
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                    finish();
                }
            }, 400);
        }
    }

    @Override
    public void setPageState(PageState state) {
        switch (state) {
            case NORMAL:
                // Each state acts only when the overlay visibility actually changes, so repeated
                // calls do not restart the animation. To move from one non-normal state to
                // another, go through NORMAL first; otherwise the old content stays. Only a
                // spinning LOADING overlay is replaced by ERROR or EMPTY directly.
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    // Stops the spin left by LOADING; afterwards getAnimation is null, so a later
                    // EMPTY or ERROR call is skipped until NORMAL hides the overlay.
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
            case ERROR:
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    // A new listener is set each time ERROR is entered, and it reads
                    // reloadInterface at click time, so a later setReloadInterface still takes
                    // effect.
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (reloadInterface != null) {
                                reloadInterface.reloadClickListener();
                            }
                        }
                    });
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    Animation operatingAnim;
                    // One full turn per second around the image centre, repeating until cleared by
                    // EMPTY or ERROR.
                    operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    operatingAnim.setDuration(1000);
                    operatingAnim.setRepeatCount(Animation.INFINITE);
                    operatingAnim.setFillAfter(true);
                    base_iv.startAnimation(operatingAnim);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
        }
    }

    private String mActivityJumpTag; // 用于记录上一次启动的Activity的TAG，如果是同一个TAG进入则判定为重复点击
    private long mClickTime; // 用于记录上一次点击的时间

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Starts that reach this overload are dropped when checkDoubleClick reports a repeat of
        // the same target within 500 ms.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }


    /**
     * 检查是否重复点击
     *
     * @param intent        用于获取点击的Item所启动的Activity的Intent对象
     * @return              如果是重复点击返回false，否则返回true
     */
    protected boolean checkDoubleClick(Intent intent) {
        String activityJumpTag;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            // 标记组件名为 包名 + 类名
            activityJumpTag = intent.getComponent().getClassName();
        } else {
            // An intent with neither component nor action is always allowed and does not update
            // the stored tag or time.
            if (intent.getAction() != null) {
                // 标记行为名为 action
                activityJumpTag = intent.getAction();
            } else {
                // 如果都没有就不做处理
                return true;
            }
        }
        boolean result = true;
        // 当标记相同并且时间间隔未超过双击延迟时，判定为重复点击
        if (activityJumpTag.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 500) {
            result = false;
        }
        // 标记这次点击的Tag和时间
        mActivityJumpTag = activityJumpTag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }

    protected void initData() {
    }

    protected void initView() {

    }

    /******* 网络请求弹窗********/

    private XypLoadingProgressDialog progressDialog;

    @Override
    public void showProgressDialog() {
        //加载框，显示loading
        if (progressDialog != null) {
            // No isShowing check here, so repeated calls go straight to show on the same dialog.
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a finger-down is checked, so a drag or lift never hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A null focus view fails the EditText test in isShouldHideKeyboard, so getWindowToken
            // is only reached for a real focused EditText.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 获取 InputMethodManager，隐藏软键盘
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 判定是否需要隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if ((v instanceof EditText)) {// 如果focus是在EditText中
            int[] l = {0, 0}; // 使用getLocationInWindow()
            // Bounds are taken in window coordinates. For an EditText at (100, 200) sized 300x50,
            // touches with 100 < x < 400 and 200 < y < 250 keep the keyboard; touches on the exact
            // edges count as outside.
            v.getLocationInWindow(l);
            int left = l[0]; //如果focus是在EditText中，取到left、top、bottom、right四个点
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 如果触摸在EditText上不隐藏键盘
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Static variant for callers holding only a view; flag 0 hides the keyboard even if the user
     * opened it explicitly.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

    }

    /*******
     * 图片上传部分
     *******/

    protected ImagePopWindow imagePopWindow;
    /**
     * Request codes shared with onRequestPermissionsResult, which uses them to resume the action
     * after a permission prompt.
     */
    public static final int TO_SEL_CODE = 3443;
    public static final int TO_CAMEAR_CODE = 3223;


    /**
     * 用来弹图片选择框
     */
    protected void showImagePopwindow() {
        // Any previous picker is dismissed first so only one is open at a time.
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }

        imagePopWindow = new ImagePopWindow(BaseAgentActivity.this, "上传图片", "拍照");
        imagePopWindow.show();

        // The album choice needs storage read permission and the camera choice needs camera
        // permission. Without the permission on Android 6.0 and later, an explanation dialog comes
        // first and its OK asks for it under the matching code.
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // 需要动态申请读取内存权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(ActivityCompat.checkSelfPermission(BaseAgentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        XypPermissionDialog dialog = new XypPermissionDialog(BaseAgentActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(BaseAgentActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, TO_SEL_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(BaseAgentActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    }else{
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }

            }

            @Override
            public void onImg() {
                // 需要动态申请相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(ActivityCompat.checkSelfPermission(BaseAgentActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                        XypPermissionDialog dialog = new XypPermissionDialog(BaseAgentActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                        dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(BaseAgentActivity.this, new String[]{Manifest.permission.CAMERA}, TO_CAMEAR_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(BaseAgentActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                            }
                        });
                    }else{
                        openCamera();
                    }
                } else {
                    openCamera();
                }

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case TO_CAMEAR_CODE: // 相机
                // An empty result array, such as from an interrupted request, is ignored without a
                // toast.
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }
                // Only the first result is checked, since each request above asks for one
                // permission.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.getInstance(BaseAgentActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                }
                break;
            case TO_SEL_CODE: // 读取内存权限
                if (grantResults == null || grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    chooseImages();
                } else {
                    ToastUtil.getInstance(BaseAgentActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                }
                break;
        }
    }

    /**
     * 调取相册
     */
    protected void chooseImages() {

    }

    /**
     * 打开相机
     */
    protected void openCamera() {

    }

    /**
     * 登录成功
     */
    protected void  loginImOk() {

    }


    @Override
    public void finish() {
        super.finish();
        // Every finish, including the back arrow's, plays the slide-out animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus and AppManager registrations made in onCreate, so this activity gets
        // no more restart events and leaves the managed stack.
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }

    private void validateAppStatus() {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            // 读取上一次保存的用户类型
            com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name").getInt("userType");
        }
    }
}
