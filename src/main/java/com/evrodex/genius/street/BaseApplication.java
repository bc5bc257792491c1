/*
 * Sets up process-wide state when the app starts: the injection graph, the base URL,
 * refresh-layout defaults, a notification channel, the RxJava error handler and the WeChat API,
 * with crash reporting held back until the stored isUserCheck flag is true. A push listener
 * registered in onCreate routes notification taps. A payload that carries a sender id opens a
 * chat, or restarts through the splash screen when no task of this package exists. Other payloads
 * are parsed into a map and passed to notificationIntent, which picks a screen from the
 * notice_type, type and id keys.
 */
package com.evrodex.genius.street;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.base.DataManager;
import com.evrodex.genius.street.dagger.ActivityComponent;
import com.evrodex.genius.street.dagger.ActivityModule;
import com.evrodex.genius.street.dagger.AppModule;
import com.evrodex.genius.street.dagger.ApplicationComponent;
import com.evrodex.genius.street.dagger.DaggerApplicationComponent;
import com.evrodex.genius.street.http.Constant;
import com.evrodex.genius.street.tuim.MyImUtil;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.SendProgressDetailActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.evrodex.genius.street.utils.AppManager;
import com.evrodex.genius.street.utils.BigDecimalUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.SystemUtil;
import com.evrodex.genius.street.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.util.OkHttp3Util;
import com.tencent.qcloud.tuikit.tuichat.model.AccidBean;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate and returned by both get() and getInstance(), so it is null until
     * onCreate has run.
     */
    private static BaseApplication instance;

    /**
     * Replaced on every createActivityComponent call, so it holds only the component of the
     * activity that called it last; callers inject right after creating it.
     */
    private ActivityComponent activityComponent;
    /**
     * Built in onCreate; calling createActivityComponent before that throws a NullPointerException
     * on this field.
     */
    private static ApplicationComponent applicationComponent;
    public static String payType;
    public static String tui_ext;
    public static boolean isFormalService = true;
    /**
     * Overwritten with Constant.BASEURL at the start of each getAccidName call, so the request
     * uses whatever Constant holds at that moment.
     */
    public static String BASEURL = "http://api.app.example/";


    public static String wxEntryType;//微信回调类型
    public static IWXAPI iwxapi;
    /**
     * Set together with senderId by the push listener when a chat notification is tapped while no
     * task of this app exists, just before the splash screen is launched.
     */
    public static int chatType;//聊天类型
    public static String senderId;
    public static boolean isShowVipCardDialog;//是否弹出VIP卡弹框

    /**
     * plus() derives a subcomponent bound to this activity through ActivityModule, so objects
     * injected from it can depend on that activity.
     */
    public void createActivityComponent(Activity activity) {
        this.activityComponent = applicationComponent.plus(new ActivityModule(activity));
    }

    public static BaseApplication get() {
        return instance;
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Built before any other step so that createActivityComponent works for the first
        // activity.
        applicationComponent = DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        if (BuildConfig.DEBUG) {
            isFormalService = true;//正式

        } else {
            isFormalService = true;//正式

        }
        Constant.setBaseUrl(isFormalService);

        initSamrtRefresh();

        // Each new process starts with both IM helpers marked as not logged in, whatever state an
        // earlier process left behind.
        MyImUtil.isLoginIm = false;
        MyImUtil.login = false;

        // Writes true under this key on every process start.
        com.evrodex.genius.street.utils.SPUtils.putBoolean("is_show_home_btm", true);

        createNotificationChannel();

        MyImUtilAgent.isLoginIm = false;
        MyImUtilAgent.login = false;
        RDZLog.d("baseApplication start2");
        //webview数据目录互斥问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Since P, WebView refuses to share one data directory between processes of the same
            // app, so each process gets a suffix named after itself.
            String processName = getProcessName();
            WebView.setDataDirectorySuffix(processName);
        }
        if (SystemUtil.isHuaWei()) {
            // Only on devices SystemUtil.isHuaWei reports does this replace the privacy page URL
            // X5WebViewActivity loads.
            X5WebViewActivity.conceal = "http://static.app.example/privacy/index_user.html";
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            setRxJavaErrorHandler();
        }
        // The same app id string from resources is used both to create the API object and to
        // register it.
        iwxapi = WXAPIFactory.createWXAPI(this.getApplicationContext(), getResources().getString(R.string.wx_app_id), false);
        iwxapi.registerApp(getResources().getString(R.string.wx_app_id));
        UMConfigure.setLogEnabled(false);
        // 预初始化
        UMConfigure.preInit(this, getString(R.string.umeng_appkey), "Umeng");
        // When the flag is false, Bugly is not started here; initOtherSdk is public and can start
        // it later.
        boolean aBoolean = SPUtils.getBoolean("isUserCheck", false);
        if (aBoolean) {//隐私服务协议同意处理其他SDK初始化
            initOtherSdk();
        }
        AppManager.getInstance().finishActivity();

        // The listener is added once per process, in onCreate, so taps are handled only after this
        // code has run.
        timPushManager = TIMPushManager.getInstance();
        timPushManager.addPushListener(new TIMPushListener() {
            @Override
            public void onRecvPushMessage(TIMPushMessage timPushMessage) {//收到推送消息
                super.onRecvPushMessage(timPushMessage);
                RDZLog.d("message", timPushMessage.getExt());
            }

            @Override
            public void onNotificationClicked(String ext) {//推送点击
                RDZLog.d("OfflinePushExtInfo" + " ext:" + ext);
                Gson gson = new Gson();
                // A null ext makes Gson return null, which sends the tap into the map-based branch
                // below.
                OfflinePushExtInfo offlinePushExtInfo = gson.fromJson(ext, OfflinePushExtInfo.class);
                // A payload with a sender id is treated as a chat message; any other payload is
                // treated as a business notice.
                if (offlinePushExtInfo == null || offlinePushExtInfo.getBusinessInfo() == null || TextUtils.isEmpty(offlinePushExtInfo.getBusinessInfo().getSenderId())) {
                    RDZLog.d("OfflinePushExtInfo" + " ext:4");
                    // An empty token is taken as not logged in, which forces the splash path
                    // instead of jumping straight to a screen.
                    final String token = SPUtils.getString(getApplicationContext(), "token", "");
                    if (isAppRunning() && !TextUtils.isEmpty(ext) &&
                            !TextUtils.isEmpty(token)) {
                        try {
                            // Gson reads JSON numbers in an untyped map as Double, so a payload
                            // {"notice_type":1} arrives as 1.0; notificationIntent passes each
                            // value through BigDecimalUtils.mul before comparing it with strings
                            // such as "1".
                            Map<String, Object> map = gson.fromJson(ext, new TypeToken<Map<String, Object>>() {
                            }.getType());
                            RDZLog.d("OfflinePushExtInfo" + " ext:" + "map" + map.size());
                            notificationIntent(map);
                        } catch (Exception e) {
                            // Any parse or navigation failure is only logged, so the tap then does
                            // nothing.
                            RDZLog.d("OfflinePushExtInfo" + " ext:" + "Exception" + e.getMessage().toString());
                        }
                    } else {
                        RDZLog.d("OfflinePushExtInfo" + " ext:5");
                        // The raw ext string travels as an extra so the splash screen can decide
                        // where to go after startup.
                        Intent intent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
                        intent.putExtra("ext", ext);//在Splash中根据ext进行判断跳转
                        // NEW_TASK is needed to start an activity from the application context;
                        // CLEAR_TASK drops any existing task so startup begins fresh.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                } else {
                    RDZLog.d("OfflinePushExtInfo" + " ext:1");
                    if (!isAppRunning()) {
                        RDZLog.d("OfflinePushExtInfo" + " ext:2");
                        // These values are not put on the intent; they stay only in the static
                        // fields while the splash screen starts.
                        senderId = offlinePushExtInfo.getBusinessInfo().getSenderId();
                        chatType = offlinePushExtInfo.getBusinessInfo().getChatType();
                        Intent intent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        RDZLog.d("OfflinePushExtInfo" + " ext:3");
                        // userType 1 opens the chat through MyImUtil and 2 through MyImUtilAgent;
                        // the default 0 or any other value does nothing.
                        int userType = (int) SPUtils.get("userType", 0);//1学生  2经纪人
                        if (userType == 1) {
                            // The first argument is true only when chatType equals 2.
                            MyImUtil.toChat(offlinePushExtInfo.getBusinessInfo().getChatType() == 2, offlinePushExtInfo.getBusinessInfo().getSenderId());
                        } else if (userType == 2) {
                            MyImUtilAgent.toChat(offlinePushExtInfo.getBusinessInfo().getChatType() == 2, offlinePushExtInfo.getBusinessInfo().getSenderId());
                        }
                    }
                }
            }
        });

    }

    /**
     * Unlike the listener, this reads userType from the tuicore SPUtils store named file_name, and
     * any value other than 1, including a missing 0, takes the agent branch. Within each branch
     * type is checked first: for a user, {"type":2,"notice_type":1,"id":7} opens
     * SendProgressDetailActivity with vote_id, not SystemMessageActivity.
     */
    private void notificationIntent(Map<String, Object> map) {
        int userType = com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name")
                .getInt("userType");//1学生  2经纪人
        RDZLog.d("OfflinePushExtInfo ext6:" + userType);
        String notice_type = "";
        String type = "";
        String id = "";
        // Only the notice_type, type and id keys are read; every entry is logged, and the three
        // values stay empty strings when their key is absent.
        for (Map.Entry entry : map.entrySet()) {
            RDZLog.i("收到推送：" + "Key = " + entry.getKey() + ", Value = " + entry.getValue());
            if (entry.getKey().equals("notice_type")) {
                notice_type = String.valueOf(entry.getValue());
                RDZLog.i("notice_type=" + notice_type);
                if (!TextUtils.isEmpty(notice_type))
                    notice_type = BigDecimalUtils.mul(notice_type, "1", 2);
            }
            if (entry.getKey().equals("type")) {
                type = String.valueOf(entry.getValue());
                RDZLog.i("type=" + type);
                if (!TextUtils.isEmpty(type))
                    type = BigDecimalUtils.mul(type, "1", 2);
            }
            if (entry.getKey().equals("id")) {
                id = String.valueOf(entry.getValue());
                if (!TextUtils.isEmpty(id))
                    id = BigDecimalUtils.mul(id, "1", 2);
                RDZLog.i("id=" + id);
            }
        }
        RDZLog.d("OfflinePushExtInfo" + " ext notice_type:" + notice_type);
        RDZLog.d("OfflinePushExtInfo" + " ext type:" + type);
        RDZLog.i("点击跳转：" + notice_type);
        RDZLog.i("点击跳转type：" + type);
        // Read once here and used only by the agent branch to choose between login and the message
        // list.
        final String token = SPUtils.getString(getApplicationContext(), "token", "");
        if (userType == 1) {
            try {
                if ("2".equals(type)) {
                    Intent intent = new Intent(BaseApplication.getInstance(), SendProgressDetailActivity.class);
                    intent.putExtra("vote_id", id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if ("1".equals(notice_type)) {
                    startActivity(new Intent(BaseApplication.getInstance(), SystemMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("4".equals(notice_type)) {//vip办卡成功跳转
                    startActivity(new Intent(BaseApplication.getInstance(), VIPRechargeRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if ("5".equals(notice_type)) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(id)) {
                        // Integer.parseInt throws on text that is not a whole number; the catch
                        // below swallows it, so no screen opens.
                        bundle.putInt("allowance_id", Integer.parseInt(id));
                    }
                    UIUtils.intentActivity(ApplyAllanceDetailActivity.class, bundle);
                } else if ("6".equals(notice_type)) {
                    Intent intent = new Intent(BaseApplication.getInstance(), InviteActivity.class);
                    intent.putExtra("isShowList", 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (Exception ignored) {
                // 跳转失败时忽略
            }
        } else {//经纪人推送处理
            RDZLog.d("OfflinePushExtInfo" + " ext:10");
            try {
                if ("2".equals(type)) {
                    // Opens the resume manager at position 0 only when an id is present; the id
                    // itself is not passed on.
                    if (!TextUtils.isEmpty(id)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", 0);
                        com.evrodex.genius.street.agent.utils.UIUtils
                                .intentActivity(ResumeMangerActivity.class, bundle);
                    }
                } else if ("1".equals(notice_type)
                        || "2".equals(notice_type)
                        || "3".equals(notice_type)) {
                    // Notice types 1, 2 and 3 all open the same screen, or the login screen when
                    // no token is stored.
                    if (TextUtils.isEmpty(token)) {
                        UIUtils.intentActivity3(AgentLoginActivity.class, null);
                    } else {
                        UIUtils.intentActivity3(SystemMessageAgentActivity.class, null);
                    }
                }
            } catch (Exception ignored) {
                // 跳转失败时忽略
            }
        }
    }

    /**
     * 创建通知通道
     */
    private void createNotificationChannel() {
        // Channels exist only from O on; creating the IM channel again on a later start updates it
        // rather than adding a second one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("IM", "消息通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("IM消息与系统推送");//描述
            channel.enableVibration(true);//设置为震动
            channel.setShowBadge(true);//应用图标提示
            channel.enableLights(true);//设置有指示灯
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Since Lollipop, getRunningTasks returns only the caller's own tasks, so this is true when
     * any task of this package exists (up to the first 10) and false when the process was started
     * only for the push.
     */
    public boolean isAppRunning() {
        ActivityManager manager = (ActivityManager) BaseApplication.this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(10);
        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(BuildConfig.APPLICATION_ID)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }


    /*******************************延迟初始化其他SDK********************************/

    //初始化其他SDK
    public void initOtherSdk(){
        // Called from onCreate only when isUserCheck is true; initPush runs before initBugly.
        initPush();
        initBugly();
    }
    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Filled by BaseApplication_MembersInjector through the package-private field.
     */
    @Inject
    DataManager mDataManager;
    /**
     * Set in onCreate, where the push listener is added to it.
     */
    TIMPushManager timPushManager;

    private void initPush() {
    }

    /**
     * 初始化BUGLY
     */
    private void initBugly() {
        // The main process is named after the package, so a process named
        // com.evrodex.genius.street:remote gets upload turned off; a null name, when the name
        // cannot be read, still allows upload.
        String packageName = getApplicationContext().getPackageName();
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(
                getApplicationContext());
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), getResources()
                .getString(R.string.bugly_appkey), false, strategy);
    }

    /**
     * The creators are static defaults, so they apply to every SmartRefreshLayout built after
     * onCreate has set them.
     */
    private void initSamrtRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.color_white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            BallPulseFooter ballPulseHeader = new BallPulseFooter(context);
            // The footer uses the same colour resource for its resting and animating states.
            ballPulseHeader.setNormalColor(getInstance().getResources().getColor(R.color.color_007df2));
            ballPulseHeader.setAnimatingColor(getInstance().getResources().getColor(R.color.color_007df2));
            return ballPulseHeader;
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the watchdog is stopped before any other
        // start-up code runs.
        fixTimeoutException();
    }

    private void fixTimeoutException() {
        // Only Huawei or OPPO brands below Android N go on; every other device returns at once.
        if ((!Build.BRAND.equalsIgnoreCase("huawei") && !Build.BRAND.equalsIgnoreCase("oppo")) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return;
        }
        try {
            // On those releases the FinalizerWatchdogDaemon kills the process with a
            // TimeoutException when a finalize() call runs too long; stopping it through
            // reflection removes that check.
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            // stop() is declared on the superclass, and INSTANCE is static, which is why get(null)
            // below yields the daemon object.
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);

            method.invoke(field.get(null));
        } catch (Exception e) {
            // If any reflective step fails, the trace is printed and start-up continues with the
            // watchdog running.
            e.printStackTrace();
        }
    }

    private void setRxJavaErrorHandler() {
        // setErrorHandler throws once RxJavaPlugins is locked down, and an existing handler is
        // left in place, so install only when both checks pass.
        if (RxJavaPlugins.getErrorHandler() == null) {
            if (!RxJavaPlugins.isLockdown()) {
                RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        if (e instanceof UndeliverableException) {
                            // RxJava wraps errors it cannot deliver in UndeliverableException;
                            // unwrapping first means a wrapped SocketException, being an
                            // IOException, is dropped below.
                            e = e.getCause();
                        }
                        if ((e instanceof IOException)) {
                            return;
                        }
                        if (e instanceof InterruptedException) {
                            return;
                        }
                        // NullPointerException, IllegalArgumentException and IllegalStateException
                        // go to the thread's uncaught handler as real crashes; IOException and
                        // InterruptedException are dropped, and so is any other type, since it
                        // falls through every check.
                        if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                            if (uncaughtExceptionHandler != null) {
                                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                            }
                            return;
                        } else if (e instanceof IllegalStateException) {
                            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                            if (uncaughtExceptionHandler != null) {
                                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                            }
                            return;
                        }
                    }
                });
            }
        }
    }

    public void getIPAddr() {
        // The lookup runs off the calling thread and stores the result under client_ip.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (BaseApplication.getInstance() != null) {
                    String ip = SystemUtil.getNetExtraNetIpAddress();
                    RDZLog.i("TAG", "外网ip:" + ip);
                    SPUtils.put("client_ip", ip);
                }
            }
        }).start();
    }

    /**
     * Posts the ids to company/resume/accidUsers and reads the body from the code argument of the
     * callback. The body's code field must be 1 before it is parsed again as AccidBean; a missing
     * code field fails on unboxing and, like any other error, is only printed by the catch.
     */
    public void getAccidName(String ids) {
        BASEURL = Constant.BASEURL;
        Gson gson = new Gson();
        OkHttp3Util.doPost2(BASEURL + "company/resume/accidUsers", ids, new OkHttp3Util.MyCallback() {
            @Override
            public void onRequestComplete(String result, int statusCode, String code) {
                try {
                    if (statusCode == HttpURLConnection.HTTP_OK) {
                        JSONObject jsonObject = JSON.parseObject(code);
                        int rCode = jsonObject.getInteger("code");
                        if (rCode == 1) {
                            AccidBean accidBean = gson.fromJson(code, new TypeToken<AccidBean>() {
                            }.getType());
                            if (accidBean != null && accidBean.getData() != null && accidBean.getData().size() > 0) {
                                List<AccidBean.DataBean> accidBeans = accidBean.getData();
                                if (accidBeans.get(0) != null && !TextUtils.isEmpty(accidBeans.get(0).getNickname())) {

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
