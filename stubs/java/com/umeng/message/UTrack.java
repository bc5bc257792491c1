// Stand-in for com.umeng.umsdk:push (not served on Maven Central with the com.umeng.message.api API
// that the code calls; the served push 6.0.1 lacks that package and registers through another
// callback): reports message statistics to the push service. There is no push service in this
// build, so nothing is sent.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static UTrack sInstance;

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
    }
}
