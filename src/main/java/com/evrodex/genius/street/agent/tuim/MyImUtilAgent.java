/*
 * Static helpers around the Tencent IM and TUIKit SDKs. They log in and out, style the classic
 * chat UI, start a call, send a text message, register a custom message type, open chat screens
 * and compute a certificate fingerprint. Login state lives in two static flags: loginIm uses them
 * to drop repeat calls, and imLoginOut clears them. After a successful login the code registers
 * the custom message, posts an event, opens any chat left pending in BaseApplication.senderId, and
 * registers push. Chat screens are opened through TUICore by activity name, with a Bundle carrying
 * chatId and a chatType of 1 for one-to-one or 2 for group.
 */
package com.evrodex.genius.street.agent.tuim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrodex.genius.street.BaseApplication;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.tuim.custommsg.CustomDefineMessageHolder;
import com.evrodex.genius.street.event.MessageEvent;
import com.evrodex.genius.street.utils.DensityUtils;
import com.evrodex.genius.street.utils.RDZLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.tencent.qcloud.tuikit.tuicallkit.TUICallKit;
import com.tencent.qcloud.tuikit.tuicallkit.config.OfflinePushInfoConfig;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MyImUtilAgent {

    /**
     * True while a login request is in flight. It is set before TUILogin.login and cleared in both
     * callbacks, so a second loginIm during that window returns early.
     */
    public static boolean login = false;
    /**
     * True after a successful login. loginIm returns at once while it is set, and only the login
     * error callback or imLoginOut resets it.
     */
    public static boolean isLoginIm = false;

    public static boolean getImIsLogin(){
        // Every status except 3 yields true.
        int status = V2TIMManager.getInstance().getLoginStatus();
        return (status != 3); // 3: 已登出状态
    }

    public static void loginIm(Context context, String userId, String sign2){
        RDZLog.i("腾讯 IM 登录 id:" + userId);
        RDZLog.i("腾讯 IM 登录 login:" + login + ";isLoginIm:" + isLoginIm);
        // A null or empty id stops here, before either flag is touched.
        if (userId == null || TextUtils.isEmpty(userId)){
            return;
        }
        if (isLoginIm) {
            return;
        }
        if (login) {
            return;
        } else {
            login = true;
        }
        RDZLog.i("登录成功，IM登录中...");
        int sdkAppId = 0; // SDKAppID placeholder
        TUILogin.login(context, sdkAppId, userId, sign2, new TUICallback() {
            @Override
            public void onSuccess() {

                isLoginIm = true;
                login = false;
                RDZLog.i("腾讯 IM 登录成功");
                // 注册自定义消息
                setMyMsg();
                // The custom message type is already registered by the time subscribers receive
                // im_login_ok, since setMyMsg runs before the post.
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));

                // Writes false for chat_reply_guide_show in the chat_settings_sp store on every
                // successful login.
                SPUtils.getInstance("chat_settings_sp").put("chat_reply_guide_show",false);
                // Opens a chat queued in BaseApplication before login, where chatType 2 means
                // group. Both fields are then reset so the chat opens only once. The same check
                // runs again after push registration succeeds, in case senderId was set in
                // between.
                if (!TextUtils.isEmpty(BaseApplication.senderId)){
                    toChat(BaseApplication.chatType==2, BaseApplication.senderId);
                    BaseApplication.senderId = null;
                    BaseApplication.chatType = 1;
                }

                //注册推送
                TIMPushManager.getInstance().registerPush(context, sdkAppId, null, new TIMPushCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        RDZLog.i("腾讯 IM 推送注册成功1：");
                        if (!TextUtils.isEmpty(BaseApplication.senderId)){
                            toChat(BaseApplication.chatType==2, BaseApplication.senderId);
                            BaseApplication.senderId = null;
                            BaseApplication.chatType = 1;
                        }
                    }
                    @Override
                    public void onError(int errCode, String errMsg, Object data) {
                        RDZLog.i("腾讯 IM 推送注册失败1：" + errCode + "," + errMsg);
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Both flags are cleared so that a later loginIm call can try again.
                isLoginIm = false;
                login = false;
                if (!TextUtils.isEmpty(errorMessage)) {
                    // Only this exact error text clears the stored token and posts restart_app
                    // with a message asking the user to log in again; other errors are just
                    // logged.
                    if (errorMessage.equals("UserSig 校验失败")) {
                        com.evrodex.genius.street.utils.SPUtils.putString(context, "token", "");
                        EventBus.getDefault().post(new MessEvent("restart_app", "IM签名失效，请重新登录!"));
                    }
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });



    }
    // 设置聊天界面样式
    public static void setImUserMsg(Context context){
        //背景颜色
        TUIChatConfigClassic.setBackground(new ColorDrawable(0xFFF5F6FA));

        //头像样式
        TUIConfigClassic.setMessageListAvatarSize(DensityUtils.dip2px(context,40));
        TUIConfigClassic.setMessageListAvatarRadius(DensityUtils.dip2px(context,40));
        TUIConfigClassic.setEnableGroupGridAvatar(true);
        //长按隐藏某些功能
        TUIChatConfigClassic.hideItemsWhenLongPressMessage(8, 11, 10, 9, 2, 1, 7, 3);
        //消息气泡样式
        TUIConfigClassic.setEnableMessageBubbleStyle(true);

        //消息气泡文字颜色
        TUIChatConfigClassic.setSendTextMessageColor(Color.parseColor("#262626"));
        TUIChatConfigClassic.setSendTextMessageFontSize(16);
        TUIChatConfigClassic.setReceiveTextMessageColor(Color.parseColor("#262626"));
        TUIChatConfigClassic.setReceiveTextMessageFontSize(16);
        //替换气泡背景
        TUIConfigClassic.setSendBubbleBackground(context.getResources().getDrawable(R.drawable.chat_bubble_self_bg_lively));
        TUIConfigClassic.setReceiveBubbleBackground(context.getResources().getDrawable(R.drawable.chat_bubble_other_bg_lively));

    }



    /**
     * Media type used by every startCall. It starts as video and nothing in this class changes it.
     */
    private static  TUICallDefine.MediaType mMediaType = TUICallDefine.MediaType.Video;

    public static void startCall(Context context, String userID){

        // A call to one's own id is refused with a toast before any call parameters are built.
        // SettingsConfig.userId must be non-null here, because equals is called on it.
        if (SettingsConfig.userId.equals(userID)) {
            ToastUtil.toastShortMessage("不能和自己通话");
            return;
        }

        TUICallDefine.CallParams callParams = new TUICallDefine.CallParams();
        callParams.offlinePushInfo = OfflinePushInfoConfig.createOfflinePushInfo(context);
        // Every call carries a timeout of 30 and the same fixed userData string. Errors are shown
        // as a toast, and success does nothing.
        callParams.timeout = 30;
        callParams.userData = "324343";
        RDZLog.i("腾讯IM 通话call 2");
        TUICallKit.createInstance(context).call(userID, mMediaType, callParams, new TUICommonDefine.Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);

            }
        });
    }

    public static String sendTIMsg(String msg, String userID){
       // Hands back at once whatever string sendC2CTextMessage returns. The callbacks only log, so
       // callers learn of a failed send only from the log.
       return V2TIMManager.getInstance().sendC2CTextMessage(msg, userID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                RDZLog.i("发送单聊文本消息成功");
            }

            @Override
            public void onError(int code, String desc) {
                RDZLog.i("发送单聊文本消息失败：" + code + ";" + desc);
            }
        });
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static String getHuaWeiSignatures(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Reads the package's own signing certificates, and only the first entry in the array
            // is hashed.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature ss[] = pi.signatures;
            Signature s = ss[0];
            byte[] sign = s.toByteArray();
            byte[] SHA256 = MessageDigest.getInstance("SHA256").digest(sign);
            StringBuffer sb = new StringBuffer();
            // Each digest byte becomes two uppercase hex digits followed by a colon, with single
            // digits padded by a leading zero. For example, bytes 0x0A and 0xFF build 0A:FF:, and
            // cutting the last character gives 0A:FF.
            for (int i = 0; i < SHA256.length; i++) {
                String s1 = Integer.toHexString(SHA256[i] & 0xFF).toUpperCase(Locale.US);
                if (s1.length() == 1) {
                    sb.append("0");
                }
                sb.append(s1);
                sb.append(":");
            }
            String resKey = sb.toString();
            // The SHA256:-prefixed form only goes to the log; the returned value carries no
            // prefix.
            resKey = "SHA256:" + resKey.substring(0, resKey.length() - 1);
            RDZLog.i("华为证书:" + resKey);
            return sb.toString().substring(0,sb.toString().length()-1);
        } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            RDZLog.i("华为证书 失败" + e.getMessage());
        }
        // Reached when the algorithm or the package name is not found, after logging the
        // exception.
        return null;
    }


    public static void setMyMsg() {
        // Maps the job_info_yaoqing custom message type to its bean and view holder classes, but
        // only when the chat service instance is available.
        if (TUIChatService.getInstance() != null && TUIChatService.getInstance() != null) {
            TUIChatConfigs.registerCustomMessage("job_info_yaoqing", CustomDefineMessageBean.class, CustomDefineMessageHolder.class);
        }
    }

    public static void toChat(boolean isGroup,String chatID){
        Bundle bundle = new Bundle();
        // chatType is 2 for group and 1 otherwise, matching the target activity chosen below.
        bundle.putInt("chatType",isGroup ? 2 : 1);
        bundle.putString("chatId",chatID);
        if (isGroup){
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    public static void toChat(boolean isGroup,String chatID, String name){
        Bundle bundle = new Bundle();
        bundle.putInt("chatType",isGroup ? 2 : 1);
        bundle.putString("chatId",chatID);
        // The name is stored under both the TUIC2CChatActivity key and chatName, for group and
        // one-to-one chats alike.
        bundle.putString("TUIC2CChatActivity", name);
        bundle.putString("chatName", name);
        if (isGroup){
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    public static void toChatWithParam(boolean isGroup,String chatID, String name,String job_id){
        Bundle bundle = new Bundle();
        bundle.putInt("chatType",isGroup ? 2 : 1);
        bundle.putString("chatId",chatID);
        bundle.putString("TUIC2CChatActivity", name);
        bundle.putString("chatName", name);
        // Same Bundle as the named toChat overload, plus job_id under the isCustom key.
        bundle.putString("isCustom", job_id);
        if (isGroup){
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }

    public static void imLoginOut(){
        // The flags are cleared before the logout request, so loginIm can run again even if the
        // logout later fails.
        isLoginIm = false;
        login = false;
        //退出登录
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
               RDZLog.i("腾讯IM 登出成功");
            }

            @Override
            public void onError(int code, String desc) {
                RDZLog.i("腾讯IM 登出失败, code:" + code + ", desc:" +  desc);
            }
        });
    }
}
