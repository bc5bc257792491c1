// Stand-in for Tencent TUIKit TUIChat (not served): the one-to-one chat's logic: loads the
// conversation with the chat's user into the message list, adds every new message of that
// conversation, and sends.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    private C2CChatInfo chatInfo;
    private MessageRecyclerView messageList;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && messageList != null && chatInfo.getId().equals(msg.getUserID())) {
                messageList.addMessage(ChatMessageBuilder.parseMessage(msg));
                V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
            }
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /**
     * Called when the chat screen goes away.
     */
    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setMessageRecyclerView(MessageRecyclerView messageList) {
        this.messageList = messageList;
        loadMessages();
    }

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        loadMessages();
    }

    /**
     * The other party's typing state; this IM stand-in has none to report.
     */
    public void setTypingListener(TypingListener typingListener) {
    }

    /**
     * Sends bean's message to the chat's user; onFail runs if it cannot be sent.
     */
    public void sendMessage(TUIMessageBean bean, final Runnable onFail) {
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                onFail.run();
            }
        });
    }

    private void loadMessages() {
        if (chatInfo == null || messageList == null) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            beans.add(ChatMessageBuilder.parseMessage(messages.get(i)));
                        }
                        messageList.setMessages(beans);
                        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    public interface TypingListener {
        void onTyping(boolean typing);
    }
}
