// Stand-in for Tencent TUIKit timcommon (not served): one message as the chat screen shows it.
// Custom message types extend it and read their payload in onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /**
     * Binds the IM message and lets the bean read it.
     */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    /**
     * The other party of the one-to-one conversation.
     */
    public String getUserId() {
        return v2TIMMessage.getUserID();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The text of a text message; custom types without their own bean show a placeholder.
     */
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            setExtra(v2TIMMessage.getTextElem().getText());
        } else {
            setExtra("[自定义消息]");
        }
    }

    public String onGetDisplayString() {
        return getExtra();
    }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TUIReplyQuoteBean.class;
    }
}
