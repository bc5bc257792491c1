package com.evrodex.genius.street.utils;

import android.app.Application;

public class X5WebViewUtil {
    /**
     * Public static flag, shared app-wide and read or set directly.
     */
    public static boolean isX5;

    public static void init(Application application){
    }
}
