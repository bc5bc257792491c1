// Stand-in for Tencent TUIKit TUIChat (not served): the chat component's service; it is there from
// the start and knows the application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.util.PermissionRequester;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return PermissionRequester.getApplicationContext();
    }
}
