// Stand-in for Tencent IM SDK (not served): SDK state listener. This stand-in has no other devices,
// so no one is ever kicked offline.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
