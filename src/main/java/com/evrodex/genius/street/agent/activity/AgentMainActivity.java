package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.SplashActivity;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.user.dialog.UpdateDialog;
import com.evrodex.genius.street.user.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.fragment.HomeAgentFragment;
import com.evrodex.genius.street.agent.fragment.MeAgentFragment;
import com.evrodex.genius.street.agent.fragment.MsgAgentFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.utils.UIUtils;
import com.evrodex.genius.street.user.adapter.MainTabAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseGpsLocationAgentActivity;
import com.evrodex.genius.street.agent.xyp_presenter.MainPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MainView;
import com.evrodex.genius.street.event.LocationEvent;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.event.MsgEvnet;
import com.evrodex.genius.street.http.OKHttpUpdateHttpService;
import com.evrodex.genius.street.user.model.LocationModle;
import com.evrodex.genius.street.user.model.UpDataResult;
import com.evrodex.genius.street.utils.ApkInstallUtil;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.FileUtil;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.StringUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.utils.UmInitUtils;
import com.evrodex.genius.street.widget.CustomViewPager;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentMainActivity extends BaseGpsLocationAgentActivity implements MainView {
    @BindView(R.id.vp_main)
    CustomViewPager mVpContent;
    private MainTabAdapter mTabAdapter;

    private OKHttpUpdateHttpService oKHttpUpdateHttpService;
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;

    private static final int BASIC_PERMISSION_REQUEST_PUSH_CODE = 1450;
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] BASIC_PERMISSIONS_PUSH = new String[]{
            Manifest.permission.READ_PHONE_STATE,
    };
    private boolean isLoginFrom = false;
    private String appUrl;//更新地址
    private String path = Environment.getExternalStorageDirectory() + "/xyp_user/";
    private List<Fragment> mFragments;
    private HomeAgentFragment homeFragment;
    private MsgAgentFragment msgFragment;
    private ServiceFragment serviceFragment;
    private MeAgentFragment meFragment;
    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;
    private CompanyAuthDialog deliveryDialog;

    private int appTotal;

    private V2TIMSDKListener imSdkListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_agent);
        layout_base_top.setVisibility(View.GONE);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mainPresenter.attachView(this);
        isLoginFrom = getIntent().getBooleanExtra("isLoginForm", false);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1.0f)
                .init();

        UmInitUtils.umShareInit(this);

        initPush();
        AppManager.getInstance().finishActivityOne(AgentLoginActivity.class);
        AppManager.getInstance().finishActivityOne(BandPhoneAgentActivity.class);
        initHomeData();
        if (!isLoginFrom) {
            checkVersion(false);
        }

        imSdkListener = new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
            }
        };
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener);

        RDZLog.d("tui_ext" + BaseApplication.tui_ext);
        if (!TextUtils.isEmpty(BaseApplication.tui_ext)) {
            intentNotice();
        }

    }

    private void intentNotice() {
        try {
            Gson gson = new Gson();
            Map<String, Object> map = gson.fromJson(BaseApplication.tui_ext, new TypeToken<Map<String, Object>>() {
            }.getType());
            RDZLog.d("OfflinePushExtInfo ext:map" + map.size());

            BaseApplication.tui_ext = "";
            notificationIntent(map);

        } catch (Exception e) {
            RDZLog.d("OfflinePushExtInfo ext:Exception" + e.getMessage().toString());
        }

    }

    //点击推送跳转
    private void notificationIntent(Map<String, Object> map) {
        String str1 = "", str2 = "", str3 = "";
        RDZLog.d("OfflinePushExtInfo ext6:" + SPUtils.getInstance("file_name").getInt("userType"));
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            RDZLog.i("收到推送：" + "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if (entry.getKey().equals("notice_type")) {
                str1 = String.valueOf(entry.getValue());
                RDZLog.i("notice_type=" + str1);
                if (!TextUtils.isEmpty(str1)) {
                    str1 = BigDecimalUtils.mul(str1, "1", 2);
                }
            }
            if (entry.getKey().equals("type")) {
                str2 = String.valueOf(entry.getValue());
                RDZLog.i("type=" + str2);
                if (!TextUtils.isEmpty(str2)) {
                    str2 = BigDecimalUtils.mul(str2, "1", 2);
                }
            }
            if (entry.getKey().equals("id")) {
                str3 = String.valueOf(entry.getValue());
                RDZLog.i("id=" + str3);
                if (!TextUtils.isEmpty(str3)) {
                    str3 = BigDecimalUtils.mul(str3, "1", 2);
                }
            }
        }
        RDZLog.d("OfflinePushExtInfo ext notice_type:" + str1);
        RDZLog.d("OfflinePushExtInfo ext type:" + str2);
        RDZLog.i("点击跳转：" + str1);
        RDZLog.i("点击跳转type：" + str2);
        try {
            if ("2".equals(str2)) {
                if (!TextUtils.isEmpty(str3)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", 0);
                    UIUtils.intentActivity(ResumeMangerActivity.class, bundle);
                }
            } else if ("1".equals(str1) || "2".equals(str1) || "3".equals(str1)) {
                com.evrodex.genius.street.utils.UIUtils.intentActivity3(SystemMessageAgentActivity.class, null);
            }
        } catch (Exception e) {
            RDZLog.i("跳转失败~！+" + e.getMessage());
            e.printStackTrace();
            Intent intent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }

    public void setPageIndex(int index) {
        if (mVpContent != null)
            mVpContent.setCurrentItem(index);
    }

    @Override
    public void getLocationOk(LocationModle modle) {
        if (modle == null)
            return;
        if (isFinishing()) {
            return;
        }
        if (homeFragment != null) {
            com.evrodex.genius.street.utils.SPUtils.put("gps_city", modle.getLocality());//城市名称

            EventBus.getDefault().post(new LocationEvent());
            homeFragment.getCityCodeByGps(modle);
        }
    }

    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 申请读取手机状态的权限
            XypPermissionDialog dialog = new XypPermissionDialog(this);
            dialog.setTitle(getResources().getString(R.string.permisson_title_phone));
            dialog.setContent(getResources().getString(R.string.permisson_content_phone));
            dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    ActivityCompat.requestPermissions(AgentMainActivity.this, BASIC_PERMISSIONS_PUSH, BASIC_PERMISSION_REQUEST_PUSH_CODE);
                }

                @Override
                public void OnCancelItemClick() {
                }
            });

        } else {
            initPush();
        }
    }

    private void initPush() {
    }


    @Override
    protected void loginImOk() {
        super.loginImOk();
    }

    @Override
    protected void onDestroy() {
        if (imSdkListener != null) {
            V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
            imSdkListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BASIC_PERMISSION_REQUEST_PUSH_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                com.evrodex.genius.street.utils.SPUtils.putBoolean("push_ok", false);
            } else {
                initPush();
            }
        }
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                initUPdate(appUrl);
            }
        }
    }

    /**
     * 更新消息未读数
     */
    private synchronized void setNums(int kcType, int signType, int appType) {
        appTotal = signType;
        RDZLog.i("消息数appTotal：" + appTotal);
        int sum = appTotal;
        RDZLog.i("消息总数：" + sum);
        mBottomBarLayout.setUnread(1, sum > 99 ? 99 : sum);
    }

    /**
     * 初始化底部导航栏
     */
    private void initHomeData() {
        mFragments = new ArrayList<>(4);
        mFragments.add(homeFragment = new HomeAgentFragment());
        mFragments.add(msgFragment = new MsgAgentFragment());
        mFragments.add(serviceFragment = new ServiceFragment());
        mFragments.add(meFragment = new MeAgentFragment());
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);

        mVpContent.setOffscreenPageLimit(mFragments.size());//缓存页面
        mVpContent.setScanScroll(false);//禁止滑动

        mBottomBarLayout.setViewPager(mVpContent);//BottomBarLayout关联ViewPager

        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                EventBus.getDefault().post(new MessageEvent("refresh_msg"));
                if (currentPosition == 3) {
                    ImmersionBar.with(AgentMainActivity.this)
                            .statusBarColor(R.color.transparent)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(false, 1.0f)
                            .init();
                    if (meFragment != null) {
                        meFragment.getNewDatas();
                    }
                } else {
                    ImmersionBar.with(AgentMainActivity.this)
                            .statusBarColor(R.color.transparent)
                            .fitsSystemWindows(false)
                            .statusBarDarkFont(true, 1.0f)
                            .init();
                }
            }
        });
        mainPresenter.getUpdate();
    }

    public void showResumeDialog() {
        setPageIndex(0);
        if (deliveryDialog == null) {
            int authStatus = (int) com.evrodex.genius.street.utils.SPUtils.get("auth_status", 0);
            deliveryDialog = new CompanyAuthDialog(AgentMainActivity.this, authStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(MsgEvnet event) {
        if (!TextUtils.isEmpty(event.tag)) {
            if ("msg_event".equals(event.tag)) {
                setNums(0, event.data, 0);
            }
        }
    }

    private UpdateDialog updateDialog;

    private void initUPdate(String appUrl) {
        //下载路径
        File file = new File(AgentMainActivity.this.getExternalFilesDir(null).getPath() + "/xyp_user");
        if (!file.exists()) {
            file.mkdirs();
        }
        path = file.getAbsolutePath();
        //路径为null 或者为空
        if (TextUtils.isEmpty(appUrl)) {
            ToastUtil.getInstance(this, "下载地址不能为空").show();
            return;
        }
        //路径是url
        if (!FileUtil.isUrl(appUrl)) {
            ToastUtil.getInstance(this, "下载地址错误").show();
            return;
        }
        //下载内容设置
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        oKHttpUpdateHttpService.download(appUrl, path, "校园聘.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (updateDialog != null)
                    updateDialog.showDownloadProgress();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (updateDialog != null) {
                    updateDialog.setProgressText((int) (progress * 100) + "%");
                    updateDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                if (updateDialog != null)
                    updateDialog.hide();
                AgentMainActivity.this.startActivity(ApkInstallUtil.getInstallApkIntent(AgentMainActivity.this, path + "/校园聘.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                updateDialog.hide();
            }
        });
    }

    @Inject
    MainPresenter mainPresenter;
    private boolean isClick = false;

    /**
     * 检查更新
     *
     * @param isClick 是否为手动点击检查
     */
    public void checkVersion(boolean isClick) {
        if (mainPresenter == null) {
            return;
        }
        this.isClick = isClick;
        if (isClick) {
            showProgressDialog();
        }
        mainPresenter.getUpdate();
    }

    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        hideProgressDialog();
        if (upDataResult == null || upDataResult.getData() == null) {
            return;
        }
        if (upDataResult.getCode() == 1) {
            if (TextUtils.isEmpty(upDataResult.getData().getVersion())) {
                return;
            }
            if (upDataResult.getData().getVersion().contains(".")) {
                return;
            }
            int appUpdate = upDataResult.getData().getIs_forced();//是否强制更新 1是 0不是
            if (Integer.valueOf(upDataResult.getData().getVersion()) > Integer.valueOf(StringUtils.getVersionCode())) {
                if (updateDialog != null) {
                    if (!updateDialog.isShow())
                        updateDialog.show();
                    return;
                }
            } else {
                if (isClick)
                    showMessage("已是最新版");
                return;
            }
            if (isFinishing()) {
                return;
            }
            updateDialog = new UpdateDialog(this);
            updateDialog.setTitle("发现新版本");
            updateDialog.setContent(upDataResult.getData().getContent());
            if (!TextUtils.isEmpty(upDataResult.getData().getDesc())) {
                updateDialog.setVersion(upDataResult.getData().getDesc());
            }
            if (appUpdate == 1) {
                updateDialog.setCancelButtonVisble(false);
            } else {
                updateDialog.setCancelButtonVisble(true);
            }
            updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    appUrl = upDataResult.getData().getApp_url();
                    if (ActivityCompat.checkSelfPermission(AgentMainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        initUPdate(appUrl);
                    } else {
                        // 申请写文件的权限
                        PermissionDialog dialog = new PermissionDialog(AgentMainActivity.this);
                        dialog.setTitle(getResources().getString(R.string.permisson_title_file));
                        dialog.setContent(getResources().getString(R.string.permisson_content_save_file));
                        dialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                ActivityCompat.requestPermissions(AgentMainActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                initUPdate(appUrl);
                            }
                        });
                    }
                }

                @Override
                public void OnCancelItemClick() {
                    updateDialog.hide();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.evrodex.genius.street.utils.SPUtils.putString(this, "token", com.evrodex.genius.street.utils.SPUtils.getString(this, "token_agent", ""));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty((String) com.evrodex.genius.street.utils.SPUtils.get("token", ""))) {
                    loginIm();
                }
            }
        }, 1000);
    }

    /**
     * 腾讯imlogin
     */
    public void loginIm() {
        String tokenWY = com.evrodex.genius.street.utils.SPUtils.getString(this, "wy_token", "");
        if (!TextUtils.isEmpty(tokenWY)) {
            RDZLog.i("腾讯 token 不为空");
            SettingsConfig.userId = com.evrodex.genius.street.utils.SPUtils.getString(this, "wy_accid", "");
            if (!MyImUtilAgent.isLoginIm) {
                MyImUtilAgent.loginIm(this, SettingsConfig.userId, tokenWY);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }
    }

}
