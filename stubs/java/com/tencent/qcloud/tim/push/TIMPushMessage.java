// Stand-in for Tencent TIMPush (not served): a received push; ext is its JSON extra.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String ext;

    public String getExt() {
        return ext;
    }
}
