// Stand-in for Tencent TUICore (not served): here only its access to the application context, which
// TUIKit finds by itself at start (no init call in the app).
package com.tencent.qcloud.tuicore.util;

import android.content.Context;

public class PermissionRequester {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
