// Stand-in for com.zhy:okhttputils (not served on Maven Central): its small logger L, which the
// presenters use to log request errors.
package com.zhy.http.okhttp.utils;

import android.util.Log;

public class L {
    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
