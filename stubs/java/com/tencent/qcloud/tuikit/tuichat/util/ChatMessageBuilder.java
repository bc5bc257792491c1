// Stand-in for Tencent TUIKit TUIChat (not served): makes the chat screen's message beans: new
// messages to send, and beans for IM messages (a custom message gets the bean registered for its
// JSON's businessID).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageBuilder {

    public static TUIMessageBean buildTextMessage(String text) {
        return parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /**
     * data is the message's JSON, description its summary; extension is not used here.
     */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return parseMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(), description));
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Class<? extends TUIMessageBean> beanClass = TUIChatConfigs.getCustomMessageBeanClass(businessID(message));
            if (beanClass != null) {
                try {
                    bean = beanClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e("ChatMessageBuilder", "cannot make " + beanClass + ": " + e);
                }
            }
        }
        if (bean == null) {
            bean = new TUIMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static String businessID(V2TIMMessage message) {
        try {
            return new JSONObject(new String(message.getCustomElem().getData())).optString("businessID");
        } catch (JSONException e) {
            return "";
        }
    }
}
