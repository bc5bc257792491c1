// Stand-in for Tencent IM SDK (not served): keeps every one-to-one message of the process in
// memory, for all users, so whoever logs in later finds the conversations sent to them. Results and
// listeners are delivered on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<V2TIMMessage> MESSAGES = new ArrayList<>();
    private static int nextId = 1;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * A message not sent yet; sendMessage sends it.
     */
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description));
    }

    /**
     * Keeps the message in the conversation of the logged-in user with receiver and hands it to
     * every listener, then to callback. Fails with 6014 when nobody is logged in and 6017 without a
     * receiver.
     */
    public String sendMessage(final V2TIMMessage message, String receiver, final V2TIMValueCallback<V2TIMMessage> callback) {
        final String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null || receiver == null || receiver.isEmpty()) {
            final int code = me == null ? 6014 : 6017;
            final String desc = me == null ? "sdk not logged in" : "invalid receiver";
            post(() -> {
                if (callback != null) callback.onError(code, desc);
            });
            return null;
        }
        synchronized (MESSAGES) {
            message.msgID = me + "-" + (nextId++);
            message.sender = me;
            message.receiver = receiver;
            message.timestamp = System.currentTimeMillis() / 1000;
            MESSAGES.add(message);
        }
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
            if (callback != null) callback.onSuccess(message);
        });
        return message.msgID;
    }

    /**
     * Messages between the logged-in user and userID, newest first, older than lastMsg (all when
     * null), at most count.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        final List<V2TIMMessage> result = new ArrayList<>();
        synchronized (MESSAGES) {
            int end = lastMsg == null ? MESSAGES.size() : MESSAGES.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage message = MESSAGES.get(i);
                if (inConversation(message, V2TIMManager.getInstance().getLoginUser(), userID)) {
                    result.add(message);
                }
            }
        }
        post(() -> callback.onSuccess(result));
    }

    /**
     * Marks what userID sent to the logged-in user as read.
     */
    public void markC2CMessageAsRead(String userID, final V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        synchronized (MESSAGES) {
            for (V2TIMMessage message : MESSAGES) {
                if (message.sender.equals(userID) && message.receiver.equals(me)) {
                    message.read = true;
                }
            }
        }
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    static boolean inConversation(V2TIMMessage message, String me, String other) {
        return (message.sender.equals(me) && message.receiver.equals(other))
                || (message.sender.equals(other) && message.receiver.equals(me));
    }

    static boolean unreadFor(V2TIMMessage message, String me) {
        return !message.read && message.receiver.equals(me);
    }
}
