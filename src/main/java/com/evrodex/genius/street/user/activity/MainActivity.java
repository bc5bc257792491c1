/*
 * Hosts the logged-in user's four-tab screen, a pager of home, message, resume and profile
 * fragments driven by a bottom bar, and routes outside triggers to those tabs. onCreate injects
 * and attaches the presenter, builds the tabs, starts a silent version check and, when a stored
 * offline-push payload exists, parses it and opens the matching screen. EventBus subscribers
 * switch tabs and set the message badge, while location callbacks are forwarded to the home
 * fragment. The presenter's update result can open an update dialog whose confirm path may ask for
 * storage permission, download the package and launch its installer. Each resume logs into the IM
 * service when a token is saved and no login is active.
 */
package com.evrodex.genius.street.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.base.BaseGpsLocationActivity;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.event.LocationEvent;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.event.MsgEvnet;
import com.evrodex.genius.street.http.OKHttpUpdateHttpService;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.tuim.SettingsConfig;
import com.evrodex.genius.street.user.adapter.MainTabAdapter;
import com.evrodex.genius.street.user.dialog.CreateResumeTipsDialog;
import com.evrodex.genius.street.user.dialog.OneButtonDialog;
import com.evrodex.genius.street.user.dialog.PermissionDialog;
import com.evrodex.genius.street.user.dialog.UpdateDialog;
import com.evrodex.genius.street.user.fragment.HomeFragment;
import com.evrodex.genius.street.user.fragment.MeFragment;
import com.evrodex.genius.street.user.fragment.MsgFragment;
import com.evrodex.genius.street.user.fragment.ResumeBaseFragment;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.user.presenter.MainPresenter;
import com.evrodex.genius.street.user.pview.MainView;
import com.evrodex.genius.street.utils.ApkInstallUtil;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.PushPermissionUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.evrodex.genius.street.utils.UmInitUtils;
import com.evrodex.genius.street.widget.CustomViewPager;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MainView so MainPresenter can hand update and bind results back through
 * getUpdateResult and userAppBindResult.
 */
public class MainActivity extends BaseGpsLocationActivity implements MainView {

    /**
     * Filled by the activity component in onCreate; injection must happen before attachView and
     * before any presenter call such as checkVersion.
     */
    @Inject
    MainPresenter mainPresenter;

    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;

    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;

    private MainTabAdapter mTabAdapter;

    /**
     * The add order in initHomeData fixes the tab indices used throughout: 0 home, 1 messages, 2
     * resume, 3 profile; event handlers and setNums address tabs by these numbers.
     */
    private List<Fragment> mFragments;
    private HomeFragment homeFragment;
    private ResumeBaseFragment resumeBaseFragment;
    private MsgFragment msgFragment;
    private MeFragment meFragment;

    /**
     * Last message count received, stored uncapped; only the badge applies the 99 cap.
     */
    private int appTotal;

    /**
     * Set by checkVersion so getUpdateResult knows whether the check was started by the user and
     * should report that the app is already current.
     */
    private boolean isClick = false;
    /**
     * Created by the first newer-version result and reused afterwards; the download callbacks
     * drive its progress display.
     */
    private UpdateDialog updateDialog;
    /**
     * Starting tab taken from the "curPos" intent extra, 0 when the extra is absent.
     */
    private int curPosition;

    /**
     * Requested before downloading the update; the request code below is matched in
     * onRequestPermissionsResult to resume the download.
     */
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    /**
     * Download link kept from the update dialog so the download can start once the asynchronous
     * permission result arrives.
     */
    private String appUrl;
    private OKHttpUpdateHttpService oKHttpUpdateHttpService;
    /**
     * Replaced by initUPdate with a folder under the app-specific external files directory before
     * any download reads it.
     */
    private String path = Environment.getExternalStorageDirectory() + "/xyp_user/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        layout_base_top.setVisibility(View.GONE);
        // Injection precedes attachView; in the reverse order attachView would run on a null
        // presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainPresenter.attachView(this);

        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(true, 1.0f).init();
        UmInitUtils.umShareInit(this);
        curPosition = getIntent().getIntExtra("curPos", 0);
        AppManager.getInstance().finishActivityOne(LoginActivity.class);
        AppManager.getInstance().finishActivityOne(BandPhoneActivity.class);
        initPush();
        // Builds the adapter; it must run before setPageIndex, because the pager needs its adapter
        // to select a page.
        initHomeData();
        // Page 0 is shown by default, so only a non-zero index needs selecting.
        if (curPosition != 0) {
            setPageIndex(curPosition);
        }
        RDZLog.d("tui_ext" + BaseApplication.tui_ext);
        // tui_ext holds a push payload left in the application object; a non-empty value means
        // there is a pending notification target to open.
        if (!TextUtils.isEmpty(BaseApplication.tui_ext)) {
            intentNotice();
        }


    }

    /**
     * Parses the JSON payload into a map and navigates from it; parse errors are caught and logged
     * so startup continues.
     */
    private void intentNotice() {
        try {

            Gson gson = new Gson();
            Map<String, Object> map = gson.fromJson(BaseApplication.tui_ext, new TypeToken<Map<String, Object>>() {
            }.getType());
            RDZLog.d("OfflinePushExtInfo ext:map" + map.size());
            RDZLog.d("tui_ext" + BaseApplication.tui_ext);
            // Cleared after a successful parse so a later onCreate does not replay the same
            // navigation.
            BaseApplication.tui_ext = "";
            notificationIntent(map);

        } catch (Exception e) {
            RDZLog.d("OfflinePushExtInfo ext:Exception" + e.getMessage().toString());

        }


    }

    /**
     * Collects notice_type, type and id from the payload and acts only for userType 1: type "2"
     * takes priority over notice_type; otherwise notice_type "1", "4", "5" or "6" each opens one
     * screen and any other value does nothing.
     */
    private void notificationIntent(Map<String, Object> map) {

        int userType = SPUtils.getInstance("file_name").getInt("userType");
        RDZLog.d("OfflinePushExtInfo ext6:" + userType);

        String notice_type = "";
        String type = "";
        String id = "";
        // Keys other than the three below are only logged; a missing key leaves its variable as
        // the empty string, which matches none of the branches further down.
        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            RDZLog.i("收到推送：Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if (entry.getKey().equals("notice_type")) {
                // Gson maps JSON numbers to Double when the value type is Object, so a numeric 2
                // arrives here as "2.0"; each value is then passed through BigDecimalUtils.mul
                // before being compared with plain strings.
                notice_type = String.valueOf(entry.getValue());
                RDZLog.i("notice_type=" + notice_type);
                if (!TextUtils.isEmpty(notice_type)) {
                    notice_type = BigDecimalUtils.mul(notice_type, "1", 2);
                }
            }

            if (entry.getKey().equals("type")) {
                type = String.valueOf(entry.getValue());
                RDZLog.i("type=" + type);
                if (!TextUtils.isEmpty(type)) {
                    type = BigDecimalUtils.mul(type, "1", 2);
                }
            }
            if (entry.getKey().equals("id")) {
                id = String.valueOf(entry.getValue());
                RDZLog.i("id=" + id);
                if (!TextUtils.isEmpty(id)) {
                    id = BigDecimalUtils.mul(id, "1", 2);
                }
            }

        }
        RDZLog.d("OfflinePushExtInfo ext notice_type:" + notice_type);
        RDZLog.d("OfflinePushExtInfo ext type:" + type);
        RDZLog.i("点击跳转：" + notice_type);
        RDZLog.i("点击跳转type：" + type);
        com.evrodex.genius.street.utils.SPUtils.getString(getApplicationContext(), "token", "");
        if (userType == 1) {


            try {
                // A type of "2" opens the detail screen with id as the "vote_id" string extra,
                // whatever notice_type holds.
                if ("2".equals(type)) {
                    Intent intent = new Intent(BaseApplication.getInstance(), SendProgressDetailActivity.class);
                    intent.putExtra("vote_id", id);
                    startActivity(intent);
                } else {
                    if ("1".equals(notice_type)) {
                        startActivity(new Intent(BaseApplication.getInstance(), SystemMessageActivity.class));
                    } else if ("4".equals(notice_type)) {
                        startActivity(new Intent(BaseApplication.getInstance(), VIPRechargeRecordActivity.class));
                    } else if ("5".equals(notice_type)) {
                        Bundle bundle = new Bundle();
                        // allowance_id is added only for a non-empty id; Integer.parseInt throws
                        // NumberFormatException on a value with a decimal point, which the catch
                        // below logs, and then no screen opens.
                        if (!TextUtils.isEmpty(id)) {
                            bundle.putInt("allowance_id", Integer.parseInt(id));
                        }
                        UIUtils.intentActivity(ApplyAllanceDetailActivity.class, bundle);
                    } else if ("6".equals(notice_type)) {
                        Intent intent = new Intent(BaseApplication.getInstance(), InviteActivity.class);
                        intent.putExtra("isShowList", 1);
                        startActivity(intent);
                    }
                }

            } catch (Exception e) {
                RDZLog.i("OfflinePushExtInfo ext:navigate Exception" + e.getMessage());
            }

        }

    }

    @Override
    public void getLocationOk(LocationModle model) {
        if (model == null) {
            return;
        }
        if (this.isFinishing()) {
            return;
        }
        if (homeFragment != null) {
            EventBus.getDefault().post(new LocationEvent());
            com.evrodex.genius.street.utils.SPUtils.put("gps_city", model.getLocality());
            homeFragment.getCityCodeByGps(model);
        }
    }

    /**
     * Ignored when the pager has not been bound.
     */
    public void setPageIndex(int pageIndex) {
        if (mVpContent != null) {
            mVpContent.setCurrentItem(pageIndex);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(MsgEvnet event) {
        if (!TextUtils.isEmpty(event.tag) && "msg_event".equals(event.tag)) {
            setNums(0, event.data, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {

        if (!TextUtils.isEmpty(event.Tagname) && "get_free_vip".equals(event.Tagname)) {
            if (mVpContent != null) {
                mVpContent.setCurrentItem(0);
                if (homeFragment != null) {
                    homeFragment.setPageChange();
                }

            }

        } else if (!TextUtils.isEmpty(event.Tagname) && "perfect_info".equals(event.Tagname)) {

            if (mVpContent != null) {
                mVpContent.setCurrentItem(3);
                if (meFragment != null) {
                    meFragment.setPageChange();
                }


            }

        } else if (!TextUtils.isEmpty(event.Tagname) && "upload_attach".equals(event.Tagname)) {


            if (mVpContent != null) {
                mVpContent.setCurrentItem(2);

            }

        }

    }

    /**
     * Only sets isShow, and only while a token is stored; loginoutEvent resets it.
     */
    public void showResumeDialog() {
        if (!TextUtils.isEmpty(com.evrodex.genius.street.utils.SPUtils.getString(MainActivity.this, "token", ""))) {
            if (!isShow) {
                isShow = true;
            }


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginoutEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.Tagname) && "login_out".equals(event.Tagname)) {
            showCrateResumeTips = false;
            isShow = false;

        }

    }

    /**
     * One-shot guard set once the tips dialog has been created in the current session.
     */
    public boolean showCrateResumeTips;
    boolean isShow;

    /**
     * Requires a stored token; the first call per session constructs the dialog with the allowance
     * amount, and later calls do nothing until logout clears the flag.
     */
    public void showCreateResumeTipsDialog(String allowance_amount) {
        /**创建简历弹窗提示*/
        if (!TextUtils.isEmpty(com.evrodex.genius.street.utils.SPUtils.getString(this, "token", ""))) {
            if (!showCrateResumeTips) {
                showCrateResumeTips = true;
                new CreateResumeTipsDialog(this, allowance_amount);
            }


        }


    }

    /**
     * Checks notification permission, overlay permission and battery-optimization exemption in
     * turn, opening the settings screen for each one that is missing; the manufacturer background
     * settings screen opens unconditionally.
     */
    private void checkPushPermissions() {
        if (!PushPermissionUtil.hasNotificationPermission(this)) {
            PushPermissionUtil.gotoNotificationSettings(this);
        }

        if (!PushPermissionUtil.hasOverlayPermission(this)) {
            PushPermissionUtil.gotoOverlaySettings(this);
        }

        if (!PushPermissionUtil.isIgnoringBatteryOptimizations(this)) {
            PushPermissionUtil.requestIgnoreBatteryOptimization(this);
        }

        PushPermissionUtil.gotoManufacturerBackgroundSettings(this);
    }


    private void initPush() {

    }

    private void initHomeData() {
        mFragments = new ArrayList<>(3);
        mFragments.add(homeFragment = new HomeFragment());
        mFragments.add(msgFragment = new MsgFragment());
        mFragments.add(resumeBaseFragment = new ResumeBaseFragment());
        mFragments.add(meFragment = new MeFragment());

        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // A limit equal to the page count keeps all four pages retained instead of destroying
        // off-screen ones.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setScanScroll(false);
        mBottomBarLayout.setViewPager(mVpContent);


        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Every tab change posts "refresh_msg"; the home, resume and profile tabs then
                // reload their own data, while tab 1 gets no extra call.
                EventBus.getDefault().post(new MessageEvent("refresh_msg"));

                if (currentPosition == 0) {
                    if (homeFragment != null) {
                        homeFragment.getTopicStatus();
                    }
                } else if (currentPosition == 2) {
                    if (resumeBaseFragment != null) {
                        resumeBaseFragment.getNewDatas();
                    }
                } else if (currentPosition == 3) {
                    if (meFragment != null) {
                        meFragment.getNewDatas();
                    }
                }
            }
        });
        // The startup check passes false, so no progress dialog appears and an up-to-date result
        // stays silent.
        checkVersion(false);
    }


    /**
     * Tab 1 shows mNum, tab 0 hNum and tab 3 iNum, each capped at 99: 150 unread shows 99, 42
     * shows 42.
     */
    private synchronized void setNums(int hNum, int mNum, int iNum) {
        appTotal = mNum;
        RDZLog.i("消息数appTotal：" + appTotal);
        RDZLog.i("消息总数：" + appTotal);
        mBottomBarLayout.setUnread(1, appTotal > 99 ? 99 : appTotal);

        mBottomBarLayout.setUnread(0, hNum > 99 ? 99 : hNum);
        mBottomBarLayout.setUnread(3, iNum > 99 ? 99 : iNum);

    }

    /**
     * Creates xyp_user under the app-specific external files directory and stores it in path, then
     * rejects an empty or non-URL link with a toast. Otherwise it downloads into path under a
     * fixed file name, and success hides the dialog and starts the install intent for that same
     * file.
     */
    private void initUPdate(final String appUrl) {
        File file = new File(getExternalFilesDir(null).getPath() + "/xyp_user");
        if (!file.exists()) {
            file.mkdirs();
        }
        path = file.getAbsolutePath();
        if (TextUtils.isEmpty(appUrl)) {
            ToastUtil.getInstance(MainActivity.this, "下载地址不能为空").show();
            return;
        }
        if (!FileUtil.isUrl(appUrl)) {
            ToastUtil.getInstance(MainActivity.this, "下载地址错误").show();
            return;
        }

        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        oKHttpUpdateHttpService.download(appUrl, path, "校园聘.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (updateDialog != null) {
                    updateDialog.showDownloadProgress();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                // Progress is treated as a fraction: 0.375 becomes 37, shown as "37%" and as bar
                // value 37.
                if (updateDialog != null) {
                    updateDialog.setProgressText((int) (progress * 100) + "%");
                    updateDialog.setProgress((int) (progress * 100));
                }

            }

            @Override
            public void onSuccess(File file) {


                if (updateDialog != null) {
                    updateDialog.hide();
                }
                // The install path is rebuilt from path and the file name given to download, not
                // taken from the callback's File.
                startActivity(ApkInstallUtil.getInstallApkIntent(MainActivity.this, path + "/" + "校园聘.apk"));

            }

            @Override
            public void onError(Throwable throwable) {
                updateDialog.hide();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                initUPdate(appUrl);
            }
        }
    }

    /**
     * Shows a progress dialog only for manual checks; getUpdateResult hides it when the presenter
     * replies.
     */
    public void checkVersion(boolean isClick) {
        this.isClick = isClick;
        if (isClick) {
            showProgressDialog();
        }
        mainPresenter.getUpdate();
    }

    /**
     * Acts only when notifications are disabled for the app; confirming opens the system
     * app-details settings page for this package through its package URI.
     */
    public void notifyP() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new OneButtonDialog.Builder(this)
                    .setBtnNo(true, "取消", R.color.color_6).setBtnYes("确定", R.color.main_color)
                    .setContent("系统中的消息通知设置未开启，前往设置？", R.color.color_3)
                    .setTitle(true, "提示", R.color.color_1f)
                    .setListener(() -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            startActivity(new Intent()
                                    .setAction(SETTINGS_ACTION)
                                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(new Intent()
                                    .setAction(SETTINGS_ACTION)
                                    .setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                        }

                    })
                    .build();
        }
    }


    @Override
    public void getUpdateResult(UpDataResult result) {
        hideProgressDialog();
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        if (result.getCode() != 1) {
            return;
        }
        if (TextUtils.isEmpty(result.getData().getVersion())) {
            return;
        }
        // Integer.valueOf throws on dotted strings, so such versions are dropped before the
        // comparison.
        if (result.getData().getVersion().contains(".")) {
            return;
        }
        if (Integer.valueOf(result.getData().getVersion()) > Integer.valueOf(StringUtils.getVersionCode())) {
            // An existing dialog is shown again rather than rebuilt, so it keeps the listener and
            // captured result from the first response.
            if (this.updateDialog != null) {
                if (!this.updateDialog.isShow()) {
                    this.updateDialog.show();
                }
                return;
            }
            int is_forced = result.getData().getIs_forced();
            updateDialog = new UpdateDialog(this);
            updateDialog.setTitle("发现新版本");
            updateDialog.setContent(result.getData().getContent());
            if (!TextUtils.isEmpty(result.getData().getDesc())) {
                updateDialog.setVersion(result.getData().getDesc());
            }
            // is_forced equal to 1 hides the cancel button, leaving only confirm.
            if (is_forced == 1) {
                updateDialog.setCancelButtonVisble(false);
            } else {
                updateDialog.setCancelButtonVisble(true);
            }
            updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    // Stored in the field because the permission outcome arrives later in
                    // onRequestPermissionsResult.
                    appUrl = result.getData().getApp_url();
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        PermissionDialog dialog = new PermissionDialog(MainActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                        dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(MainActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                // Declining the explanation still downloads; the target folder is
                                // app-specific external storage, which needs no storage permission
                                // on API 19 and later.
                                initUPdate(appUrl);
                            }
                        });

                    } else {
                        initUPdate(appUrl);
                    }
                }

                @Override
                public void OnCancelItemClick() {
                    updateDialog.hide();
                }
            });
        } else {
            if (this.isClick) {
                showMessage("已是最新版");
            }
        }

    }


    @Override
    public void userAppBindResult(BaseResult result) {
        //绑定微信标识
        hideProgressDialog();
        if (result.getCode() == 1) {
            UIUtils.intentActivity2(AttendWxActivity.class, null, this);
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        // Calls loginIm on every resume, so a token saved while another screen was in front is
        // used as soon as this screen returns.
        super.onResume();
        loginIm();
    }

    /**
     * Reads the saved IM token and account id; with a token it sets SettingsConfig.userId each
     * time but logs in only while MyImUtil.isLoginIm is false, so repeated resumes start no
     * duplicate login. An empty token is only logged.
     */
    public void loginIm() {
        String wyToken = com.evrodex.genius.street.utils.SPUtils.getString(MainActivity.this, "wy_token", "");
        if (!TextUtils.isEmpty(wyToken)) {
            RDZLog.d("token:8");
            RDZLog.i("腾讯 token 不为空");

            SettingsConfig.userId = com.evrodex.genius.street.utils.SPUtils.getString(MainActivity.this, "wy_accid", "");
            if (!MyImUtil.isLoginIm) {
                RDZLog.d("token:9");
                MyImUtil.loginIm(this, SettingsConfig.userId, wyToken);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }


}
