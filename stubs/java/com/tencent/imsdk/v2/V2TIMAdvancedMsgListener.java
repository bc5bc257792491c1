// Stand-in for Tencent IM SDK (not served): hears every message that enters the logged-in user's
// conversations.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
