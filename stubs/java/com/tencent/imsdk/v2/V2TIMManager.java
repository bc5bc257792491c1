// Stand-in for Tencent IM SDK (not served): login state of this process and the one-to-one send
// calls. Login succeeds for any non-empty user id and sig and fails for an empty one.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            V2TIMMessageManager.post(() -> callback.onError(6017, "userID or userSig is empty"));
            return;
        }
        loginUser = userID;
        V2TIMMessageManager.post(callback::onSuccess);
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        V2TIMMessageManager.post(callback::onSuccess);
    }

    /**
     * The logged-in user id, null when logged out.
     */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /**
     * With no other devices and no expiring sigs here there are no state events to report, so the
     * listener is not kept.
     */
    public void addIMSDKListener(V2TIMSDKListener listener) {
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(MESSAGE_MANAGER.createTextMessage(text), userID, callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.sendMessage(MESSAGE_MANAGER.createCustomMessage(customData, null), userID, callback);
    }
}
