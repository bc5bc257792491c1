// Stand-in for Tencent TUICore (not served): the ext JSON of an IM push: who sent it and in which
// kind of chat (chatType 1 one-to-one, 2 group).
package com.tencent.qcloud.tuicore.push;

public class OfflinePushExtInfo {
    private BusinessInfo businessInfo;

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public static class BusinessInfo {
        private String senderId;
        private int chatType;

        public String getSenderId() {
            return senderId;
        }

        public int getChatType() {
            return chatType;
        }
    }
}
