// Stand-in for com.umeng.umsdk:push (not served on Maven Central with the com.umeng.message.api API
// that the code calls; the served push 6.0.1 lacks that package and registers through another
// callback): the push client. There is no push service in this build: no message ever arrives, and
// register reports a failure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent sInstance;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /** Accepted; no notification is ever built by the push service here. */
    public void setNotificationPlaySound(int mode) {
    }

    /** Accepted; no notification is ever built by the push service here. */
    public void setNotificationPlayLights(int mode) {
    }

    /** Accepted; no notification is ever built by the push service here. */
    public void setNotificationPlayVibrate(int mode) {
    }

    /** Accepted; no message ever arrives to hand to it. */
    public void setMessageHandler(UmengMessageHandler handler) {
    }

    /** Accepted; no notification is ever posted by the push service here. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "push service not available in this build");
    }
}
