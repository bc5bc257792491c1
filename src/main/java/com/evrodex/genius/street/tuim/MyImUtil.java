package com.evrodex.genius.street.tuim;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.agent.tuim.MyImUtilAgent;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.tuim.custommsg.CustomDefineMessageHolder;
import com.evrodex.genius.street.utils.RDZLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.greenrobot.eventbus.EventBus;

/**
 * The student side's IM helpers (the agent side's are MyImUtilAgent): login and logout, the
 * student's job/resume message type and opening chat screens. State lives in static fields shared
 * across the process.
 */
public class MyImUtil {

    /**
     * login is true while a login request is in flight, isLoginIm once it has succeeded.
     */
    public static boolean login = false;
    public static boolean isLoginIm = false;

    public static void loginIm(Context context, String userId, String sign) {
        RDZLog.i("腾讯 IM 登录 id:" + userId);
        if (TextUtils.isEmpty(userId) || isLoginIm || login) {
            return;
        }
        login = true;
        int sdkAppId = 0; // SDKAppID placeholder
        TUILogin.login(context, sdkAppId, userId, sign, new TUICallback() {
            @Override
            public void onSuccess() {
                isLoginIm = true;
                login = false;
                RDZLog.i("腾讯 IM 登录成功");
                setMyMsg();
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));
                SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show", false);
                // A chat target left by a tapped push (see BaseApplication) is opened once.
                if (!TextUtils.isEmpty(BaseApplication.senderId)) {
                    toChat(BaseApplication.chatType == 2, BaseApplication.senderId);
                    BaseApplication.senderId = null;
                    BaseApplication.chatType = V2TIMConversation.V2TIM_C2C;
                }
                TIMPushManager.getInstance().registerPush(context, sdkAppId, null, new TIMPushCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        RDZLog.i("腾讯 IM 推送注册成功");
                    }

                    @Override
                    public void onError(int errCode, String errMsg, Object data) {
                        RDZLog.i("腾讯 IM 推送注册失败：" + errCode + "," + errMsg);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                isLoginIm = false;
                login = false;
                // On this failure the stored token is cleared and the app is asked to restart.
                if ("UserSig 校验失败".equals(errorMessage)) {
                    com.evrodex.genius.street.utils.SPUtils.putString(context, "token", "");
                    EventBus.getDefault().post(new MessEvent("restart_app", "IM签名失效，请重新登录!"));
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * The chat screen looks the same for both roles.
     */
    public static void setImUserMsg(Context context) {
        MyImUtilAgent.setImUserMsg(context);
    }

    /**
     * Registers the job/resume/interview message with the student's card holder.
     */
    public static void setMyMsg() {
        TUIChatConfigs.registerCustomMessage("job_info_yaoqing", CustomDefineMessageBean.class, CustomDefineMessageHolder.class);
    }

    public static void toChat(boolean isGroup, String chatID) {
        MyImUtilAgent.toChat(isGroup, chatID);
    }

    /**
     * Opens the chat about a job: jobInfo is the job card's JSON (CustomDefineMessage), shown on top
     * of the chat, from where the student delivers a resume for it.
     */
    public static void toChatWithParam(boolean isGroup, String chatID, String jobInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", isGroup ? 2 : 1);
        bundle.putString("chatId", chatID);
        bundle.putString("jobInfo", jobInfo);
        TUICore.startActivity(isGroup ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    public static void imLoginOut() {
        // Flags are cleared before the logout result, so a new login can start even if logout fails.
        isLoginIm = false;
        login = false;
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                RDZLog.i("腾讯IM 登出成功");
            }

            @Override
            public void onError(int code, String desc) {
                RDZLog.i("腾讯IM 登出失败, code:" + code + ", desc:" + desc);
            }
        });
    }
}
