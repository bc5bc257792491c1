/*
 * Base activity that wraps each screen's layout in a shared frame (act_base) with a back button, a
 * status panel for loading, error and empty states, and a progress dialog. onCreate installs the
 * frame, registers the activity with EventBus and AppManager, and looks up the frame views. When a
 * subclass then calls setContentView, its layout is inflated into ll_root_base_view, ButterKnife
 * is bound, and initView and initData run in that order. The class also blocks repeated launches
 * of the same target within 500 ms, hides the soft keyboard on touches outside a focused EditText,
 * and runs a permission-checked image flow that ends in the chooseImages and openCamera hooks. A
 * "restart_app" event that arrives off the main thread is handed to handler22, which builds a
 * dialog whose button clears the stored login keys and logs out of IM.
 */
package com.evrodex.genius.street.base;

import android.Manifest;
import android.app.ActivityManager;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.pop.ImagePopWindow;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.MainActivity;
import com.evrodex.genius.street.user.dialog.LoadingProgressDialog;
import com.evrodex.genius.street.user.dialog.OneButtonNotTitleDialog;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.AppStatusManager;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends BaseFragmentActivity implements BaseView {
    /**
     * Dialog text for handler22; callEvent writes it just before sending message 1, so
     * handleMessage reads the value from the latest event.
     */
    protected String message = "";
    OneButtonNotTitleDialog dialog;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, which
     * is the main thread. This lets callEvent, which runs on an EventBus background thread, move
     * dialog work onto the UI thread. Only message code 1 is handled.
     */
    protected Handler handler22 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                RDZLog.d("token:3");
                // While a dialog already exists, further restart events do nothing, so its title
                // keeps the first message.
                if (dialog == null) {
                    dialog = new OneButtonNotTitleDialog(BaseActivity.this);
                    dialog.setTitle(message);
                    dialog.setOnItemClickListener(new OneButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            // Clearing the field lets the next restart event build a new dialog.
                            // The six stored keys are then blanked, the IM flag is reset, IM is
                            // logged out, and AppManager.finishActivityOne is given
                            // MainActivity.class.
                            dialog.hide();
                            dialog = null;

                            SPUtils.putString(BaseActivity.this, "token", "");
                            SPUtils.putString(BaseActivity.this, "token_user", "");
                            SPUtils.putString(BaseActivity.this, "phone", "");
                            SPUtils.putString(BaseActivity.this, "wy_token", "");
                            SPUtils.putString(BaseActivity.this, "wy_accid", "");
                            SPUtils.putString(BaseActivity.this, "user_id", "");
                            MyImUtil.isLoginIm = false;
                            MyImUtil.imLoginOut();
                            AppManager.getInstance().finishActivityOne(MainActivity.class);
                        }
                    });
                }
            }
        }
    };
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult.
     * TO_SEL_CODE goes with READ_EXTERNAL_STORAGE and TO_CAMEAR_CODE goes with CAMERA.
     */
    public static final int TO_SEL_CODE = 3443;
    public static final int TO_CAMEAR_CODE = 3223;

    protected void showImagePopwindow() {
        // Any earlier popup is dismissed and dropped first, so repeated calls leave only one
        // window open.
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(BaseActivity.this, "上传图片", "拍照");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                // Runtime permissions exist only from API 23 (M). On older versions the permission
                // is granted at install time, so the action runs directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (checkResult != PackageManager.PERMISSION_GRANTED) {
                        // An explanation dialog comes before the system prompt. OK sends the
                        // request, and its answer returns through onRequestPermissionsResult with
                        // TO_SEL_CODE. Cancel only shows a toast, so chooseImages is not reached.
                        PermissionDialog dialog = new PermissionDialog(BaseActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, TO_SEL_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(BaseActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
                            }
                        });
                    } else {
                        chooseImages();
                    }
                } else {
                    chooseImages();
                }
            }

            @Override
            public void onImg() {
                // Same pattern as onPhone, but it checks CAMERA, requests it with TO_CAMEAR_CODE
                // and ends in openCamera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkResult = ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CAMERA);
                    if (checkResult != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialog dialog = new PermissionDialog(BaseActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_camer_file));
                        dialog.setContent(getResources().getString(R.string.permisson_content_camer_file));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.CAMERA}, TO_CAMEAR_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                ToastUtil.getInstance(BaseActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
                            }
                        });
                    } else {
                        openCamera();
                    }
                } else {
                    openCamera();
                }
            }
        });
    }

    /**
     * Does nothing in this class. It is the final step of the storage branch of showImagePopwindow
     * and of a granted TO_SEL_CODE result, so an override supplies the actual action.
     */
    protected void chooseImages() {

    }

    /**
     * Empty final step of the camera branch, reached directly or after a granted TO_CAMEAR_CODE
     * result.
     */
    protected void openCamera() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for a single permission, so only grantResults[0] decides the outcome.
        // A denial shows the same toast text as the matching cancel button.
        if (requestCode == TO_CAMEAR_CODE) {

            // An empty result array means the request was interrupted before the user answered.
            // Nothing happens then, and no toast is shown.
            if (grantResults == null || grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ToastUtil.getInstance(BaseActivity.this, getResources().getString(R.string.permisson_no_camer_file)).show();
            }
        } else if (requestCode == TO_SEL_CODE) {
            if (grantResults == null || grantResults.length == 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseImages();
            } else {
                ToastUtil.getInstance(BaseActivity.this, getResources().getString(R.string.permisson_no_camer)).show();
            }
        }
    }

    public interface ReloadInterface {
        void reloadClickListener();
    }

    /**
     * Interval in milliseconds used by both isFastClick and checkDoubleClick.
     */
    private static final int FAST_CLICK_DELAY_TIME = 500;  // 快速点击间隔

    /**
     * Static, so the fast-click window is shared by every activity instance, not tracked per
     * screen.
     */
    private static long lastClickTime;
    public String vip_fee;

    /**
     * Per-instance state for checkDoubleClick: the last launch target and the uptime when it was
     * last requested.
     */
    private String mActivityJumpTag;
    private long mClickTime;

    /**
     * Frame views stay null until onCreate has run initBaseView.
     */
    public LinearLayout ll_root_base_view;
    public RelativeLayout layout_base_top;
    LinearLayout ll_base_state, ll_return;
    ImageView base_iv;
    Button base_btn;

    /**
     * Read only when the error button is tapped, so it may be set before or after ERROR is shown.
     */
    public ReloadInterface reloadInterface;

    /**
     * Created in onCreate, so showProgressDialog does nothing before that.
     */
    private LoadingProgressDialog progressDialog;
    protected ImagePopWindow imagePopWindow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling super bypasses this class's setContentView override. The frame is therefore set
        // as the window content itself, and initView and initData do not run yet.
        super.setContentView(R.layout.act_base);
        EventBus.getDefault().register(this);
        layout_base_top = (RelativeLayout) findViewById(R.id.layout_base_top);
        progressDialog = new LoadingProgressDialog(this, R.style.CustomDialog);
        // A stored empty string also falls back to "299", not only a missing key.
        vip_fee = (String) SPUtils.get("honesty_earnest_amount", "299");
        if (TextUtils.isEmpty(vip_fee)) {
            vip_fee = "299";
        }
        // Matched by removeActivity in onDestroy, as the EventBus registration is matched by
        // unregister there.
        AppManager.getInstance().addActivity(this);
        initBaseView();
        setStatusBarColor();
        RDZLog.d(getClass().getSimpleName());
    }


    private void validateAppStatus() {
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            int userType = com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name").getInt("userType");
            if (userType == 1) {
                MyImUtil.isLoginIm = false;
                MyImUtil.imLoginOut();
                restartApp();
            }
        }
    }

    /**
     * Example: with calls at 1000, 1300 and 1900 ms, the second returns true (300 < 500) and the
     * third returns false (600 since 1300). Every call updates lastClickTime, even blocked ones.
     * The first call in a process compares with 0 and returns false.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) < FAST_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;
    }

    /**
     * Uses views found in initBaseView, so it must be called after onCreate.
     */
    protected void setTranslucentAct() {
        ll_root_base_view.setBackgroundColor(getResources().getColor(R.color.translucent_background));
        ll_base_state.setBackgroundColor(getResources().getColor(R.color.translucent_background));
        layout_base_top.setBackgroundColor(getResources().getColor(R.color.translucent_background));
    }

    private void initBaseView() {
        ll_root_base_view = (LinearLayout) findViewById(R.id.ll_root_base_view);
        ll_base_state = (LinearLayout) findViewById(R.id.ll_base_state);
        ll_return = (LinearLayout) findViewById(R.id.ll_return);
        base_iv = (ImageView) findViewById(R.id.base_iv);
        base_btn = (Button) findViewById(R.id.base_btn);
        // The frame's back area simply finishes the activity.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 状态栏颜色
     */
    public void setStatusBarColor() {
        // Gives a white status bar with dark icons, and fitsSystemWindows keeps content below the
        // bar. It runs at the end of onCreate.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 1.0f)
                .init();
    }

    @Override
    public void setContentView(int layoutResID) {
        // If the frame root is missing, the inflated layout is dropped, but binding and the init
        // hooks still run.
        View view = this.getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (ll_root_base_view != null)
            ll_root_base_view.addView(view, params);
        // Binding happens after the layout is attached so its views can be found. initView then
        // runs before initData.
        ButterKnife.bind(this);
        BaseApplication.getInstance().createActivityComponent(this);
        initView();
        initData();
    }

    protected void initView() {

    }

    protected void initData() {

    }


    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;

    }

    @Override
    public void showMessage(String mes) {
        // Any exception from building or showing the toast is swallowed, so callers are never
        // interrupted by it.
        try {
            ToastUtil.getInstance(this, mes).show();
        } catch (Exception e) {

        }
    }

    /**
     * BACKGROUND mode never delivers on the main thread, so UI work must go through handler22.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(MessEvent messEvent) {
        // The first tag is accepted but has no effect. A dialog is requested only for
        // "restart_app" when the stored userType is 1.
        if (!TextUtils.isEmpty(messEvent.Tagname) && messEvent.Tagname.equals("updata_tongzhi_zhengce_change")) {

        } else if (!TextUtils.isEmpty(messEvent.Tagname) && messEvent.Tagname.equals("restart_app")) {
            RDZLog.d("token:2");
            int userType = com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name").getInt("userType");
            if (userType == 1) {
                message = messEvent.job;
                handler22.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 重新启动应用
     */
    public void restartApp() {
        // If the package has no launch intent, nothing happens. Otherwise the work runs 400 ms
        // later on a Handler bound to the calling thread.
        final Intent i = getApplication().getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (i != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyImUtil.imLoginOut();
                    // NEW_TASK with CLEAR_TASK starts the launch activity in a new task and
                    // removes the existing ones.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).killBackgroundProcesses(getPackageName());
                    // The process is killed right after startActivity, so the restart depends on
                    // the new task being started by the system.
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
                // Each state only takes effect while the panel is hidden, so repeated calls do not
                // restart the spinner. ERROR and EMPTY also replace a spinning LOADING panel.
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                // Shown when the panel is hidden, or when it is showing the LOADING spinner (the
                // animation is still attached).
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.ic_not_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    // A new listener is set each time ERROR takes effect, and reloadInterface is
                    // looked up only at click time.
                    base_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (reloadInterface != null) {
                                reloadInterface.reloadClickListener();
                            }
                        }
                    });
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE || base_iv.getAnimation() != null) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.default_not_employee);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    // EMPTY offers no reload; the button is made non-clickable.
                    base_btn.setClickable(false);
                }
                break;
            case LOADING:
                // LOADING is ignored while ERROR or EMPTY is visible, so call NORMAL first to
                // switch from those to the spinner.
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);
                    base_iv.setImageResource(R.mipmap.base_loading);
                    // Turns once per 1000 ms about the image centre and repeats indefinitely.
                    // NORMAL only hides the panel and leaves the animation attached, while ERROR
                    // and EMPTY clear it.
                    Animation rotate = new RotateAnimation(0.0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    rotate.setDuration(1000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    rotate.setFillAfter(true);
                    base_iv.startAnimation(rotate);
                    base_btn.setText("努力加载中...");
                    base_btn.setClickable(false);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 设置页面跳转的跳转标识和点击响应时间
     *
     * @param intent      内容
     * @param requestCode 编号
     * @param options     选项
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Every launch through this overload first passes checkDoubleClick; a blocked launch is
        // dropped without any callback.
        if (checkDoubleClick(intent))
            super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 跳转标识和点击响应时间
     *
     * @param intent 设置
     * @return boolean
     */
    protected boolean checkDoubleClick(Intent intent) {
        // The target key is the component class name, or else the action. An intent with neither
        // always passes and leaves the stored state unchanged.
        String jumpTag;
        if (intent.getComponent() != null) {
            jumpTag = intent.getComponent().getClassName();
        } else {
            if (intent.getAction() != null) {
                jumpTag = intent.getAction();
            } else {
                return true;
            }
        }
        // Example: a launch of class A at uptime 10000 followed by A at 10300 gives 10000 >= 9800,
        // so it returns false. A at 10600 gives 10000 >= 10100, which is false, so it is allowed.
        // A different class is always allowed. The time is updated even when blocked, so taps
        // every 300 ms stay blocked.
        boolean result = !(jumpTag.equals(mActivityJumpTag) && mClickTime >= (SystemClock.uptimeMillis() - FAST_CLICK_DELAY_TIME));
        mActivityJumpTag = jumpTag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }


    @Override
    public void showProgressDialog() {
        // Guarded because the dialog is only created in onCreate.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN. The event is always passed on afterwards, so a tap that
        // hides the keyboard still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 判断点击事件是否是在EditText之外
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        // Example: an EditText at left 40, top 200, size 300x100 keeps the keyboard for a touch at
        // (100,250) but hides it at (100,350). The bounds are strict, so a touch exactly on an
        // edge counts as outside. Non-EditText focus or no focus never hides it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int left = leftTop[0];
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void hideKeyboard(IBinder token) {
        // A null token, meaning the view is not attached to a window, skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Static variant for callers without an activity instance. It passes flag 0 instead of
     * HIDE_NOT_ALWAYS and has no null check on the token.
     */
    public static void hideKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so no further events reach this
        // finished instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppManager.getInstance().removeActivity(this);
    }
}
