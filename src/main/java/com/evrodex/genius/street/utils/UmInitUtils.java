/*
 * Sets up the Umeng SDK for social sharing and push. umShareInit registers share-platform
 * credentials read from string resources. initPush initializes the SDK and installs several
 * pieces: a message handler that builds notifications and shows custom messages on the main
 * thread, and a click handler that opens an activity chosen by the stored userType and the push's
 * notice_type extra. It then registers the device and saves the returned token. initPush must run
 * before custom messages arrive, because it creates the static main-thread handler they post
 * through.
 */
package com.evrodex.genius.street.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AgentLoginActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageAgentActivity;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.SystemMessageActivity;
import com.evrodex.genius.street.user.activity.VIPRechargeRecordActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UmInitUtils {

    /**
     * Initializes the SDK and sets app ids and keys for the two share platforms; a null context
     * returns without doing anything.
     */
    public static void umShareInit(Context context) {
        if (context == null) {
            return;
        }
        String wxAppId = context.getResources().getString(R.string.wx_app_id);
        String wxAppSecret = context.getResources().getString(R.string.wx_app_secret);
        String qqAppId = context.getResources().getString(R.string.qq_app_id);
        String qqAppKey = context.getResources().getString(R.string.qq_app_key);
        // Same init call as initPush, so each entry point initializes the SDK on its own.
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_secret));
        // The authority is the package name plus ".fileprovider", for example com.example gives
        // com.example.fileprovider. It must match a provider declared with that authority for file
        // shares to resolve.
        String fpAuthority = context.getPackageName() + ".fileprovider";

        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        PlatformConfig.setWXFileProvider(fpAuthority);
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        PlatformConfig.setQQFileProvider(fpAuthority);
    }

    /**
     * Initializes push: the SDK config, notification behavior, message and click handlers, then
     * device registration; a null context returns early.
     */
    public static void initPush(Context context) {
        if(context==null){
            return;
        }
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_secret));
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Stored in the static field so dealWithCustomMessage can reach the main looper. Each call
        // to initPush replaces it.
        handler = new Handler(context.getMainLooper());
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);

        //自定义消息的接收方式，在dealWithCustomMessage中处理
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Posts a refresh_msg event on the default EventBus before the SDK's default
                // handling, so subscribers can reload message lists whenever a notification
                // arrives.
                EventBus.getDefault().post(new MessageEvent("refresh_msg"));
                super.dealWithNotificationMessage(context, msg);

                Map<String, String> extra = msg.extra;
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    if (entry.getKey().equals("type")) {
                        String type = entry.getValue();
                        type.equals("5");
                    }
                }

            }

            /**
             * 自定义消息事件
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
                // Posting through the shared handler puts the click tracking and the Toast on the
                // main looper, whatever thread the SDK calls this on.
                handler.post(new Runnable() {
                    /**
                     * 自定义消息的处理方式
                     */
                    @Override
                    public void run() {
                        // Reports the message as clicked to the SDK tracker, then shows its custom
                        // payload as a long Toast.
                        UTrack.getInstance(context).trackMsgClick(uMessage);
                        Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification;
                // API 26 and above require a channel. The "default" channel is created on every
                // notification with high importance, badges and lights; creating an existing
                // channel id again does not add a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = "default";
                    String channelName = "推送消息";
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                    channel.setShowBadge(true);
                    channel.enableLights(true);
                    manager.createNotificationChannel(channel);

                    // setDefaults is called twice, and each call replaces the flags, so
                    // DEFAULT_ALL is the effective value here.
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setContentTitle(uMessage.title)
                            .setContentText(uMessage.text)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(getSmallIconId(context, uMessage))
                            .setDefaults(Notification.DEFAULT_LIGHTS)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setAutoCancel(true)
                            .setTicker(uMessage.ticker)
                            .setDefaults(Notification.DEFAULT_ALL).build();
                } else {
                    // Below API 26 the channel id passed to the builder is ignored, and
                    // DEFAULT_SOUND is the only defaults flag applied.
                    notification = new NotificationCompat.Builder(context, "default")
                            .setContentTitle(uMessage.title)
                            .setContentText(uMessage.text)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(getSmallIconId(context, uMessage))
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setTicker(uMessage.ticker)
                            .setAutoCancel(true)
                            .build();
                }
                return notification;
            }
        };
        mPushAgent.setMessageHandler(messageHandler);

        //自定义消息的点击方式
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                Map<String, String> extra = uMessage.extra;
                if (com.tencent.qcloud.tuicore.util.SPUtils.getInstance("file_name").getInt("userType") == 1) {
                    // Takes the first notice_type extra. With none, the value stays empty, no
                    // branch matches, and only the default launch happens.
                    String notice_type = "";

                    for (Map.Entry<String, String> entry : extra.entrySet()) {
                        RDZLog.i("收到推送：Key = " + entry.getKey() + ", Value = " + entry.getValue());
                        if (entry.getKey().equals("notice_type")) {
                            notice_type += entry.getValue();
                            RDZLog.i("notice_type=" + notice_type);
                            break;
                        }
                    }
                    RDZLog.i("点击跳转：" + notice_type);
                    try {
                        // A missing token is read as the empty string, so each matching case sends
                        // the user to LoginActivity instead of the target screen.
                        String str_token = SPUtils.getString(context, "token", "");
                        // 1 opens system messages, 4 opens VIP recharge records, and 6 opens
                        // InviteActivity with isShowList=1. Any other value opens nothing more.
                        if ("1".equals(notice_type)) {
                            if (TextUtils.isEmpty(str_token)) {
                                UIUtils.intentActivity(LoginActivity.class, null);
                            } else {
                                UIUtils.intentActivity(SystemMessageActivity.class, null);
                            }
                        } else {
                            if ("4".equals(notice_type)) {
                                if (TextUtils.isEmpty(str_token)) {
                                    UIUtils.intentActivity(LoginActivity.class, null);
                                } else {
                                    UIUtils.intentActivity(VIPRechargeRecordActivity.class, null);
                                }
                            } else if ("6".equals(notice_type)) {//邀请入会
                                if (TextUtils.isEmpty(str_token)) {
                                    UIUtils.intentActivity(LoginActivity.class, null);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("isShowList", 1);
                                    UIUtils.intentActivity(InviteActivity.class, bundle);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // If routing throws, custom is taken as a fully qualified activity class
                        // name and opened directly. An unknown name only prints a stack trace.
                        RDZLog.i("跳转失败~！+" + e.getMessage());
                        e.printStackTrace();
                        try {
                            UIUtils.intentActivity((Class) Class.forName(uMessage.custom), null);
                        } catch (ClassNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    // Agent path: same extraction of notice_type as the user path, but routed with
                    // intentActivity3.
                    String notice_type = "";

                    for (Map.Entry<String, String> entry : extra.entrySet()) {
                        RDZLog.i("收到推送：Key = " + entry.getKey() + ", Value = " + entry.getValue());
                        if (entry.getKey().equals("notice_type")) {
                            notice_type += entry.getValue();
                            RDZLog.i("notice_type=" + notice_type);
                            break;
                        }
                    }
                    RDZLog.i("点击跳转：" + notice_type);
                    try {
                        String str_token = SPUtils.getString(context, "token", "");
                        // Notice types 1, 2 and 3 all open the agent system-message screen, or
                        // AgentLoginActivity when no token is saved. Other values open nothing
                        // more.
                        if ("1".equals(notice_type) || "2".equals(notice_type) || "3".equals(notice_type)) {
                            if (TextUtils.isEmpty(str_token)) {
                                UIUtils.intentActivity3(AgentLoginActivity.class, null);
                            } else {
                                UIUtils.intentActivity3(SystemMessageAgentActivity.class, null);
                            }
                        }
                    } catch (Exception e) {
                        RDZLog.i("跳转失败~！+" + e.getMessage());
                        e.printStackTrace();
                        // Same fallback as the user path: custom is treated as a class name and
                        // launched with intentActivity3.
                        try {
                            UIUtils.intentActivity3((Class) Class.forName(uMessage.custom), null);
                        } catch (ClassNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }

            /**
             * 自定义行为的回调处理
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Shows the custom payload as a long Toast directly, without going through the
                // shared handler.
                Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                RDZLog.i("lmrl友盟推送注册成功：deviceToken：-------->  " + deviceToken);
                // The device token is saved both in SPUtils under push_id and in AppCache, so
                // later code can read it from either place.
                SPUtils.put("push_id", deviceToken);
                AppCache.setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure only logs the two strings the SDK supplies; nothing here retries
                // registration.
                RDZLog.i("lmrl友盟推送注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * Main-looper handler used by dealWithCustomMessage; it stays null until initPush runs.
     */
    private static Handler handler;

}
