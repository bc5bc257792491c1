// Stand-in for Tencent TUICallKit (not served): the push of a call to an offline callee.
package com.tencent.qcloud.tuikit.tuicallkit.config;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class OfflinePushInfoConfig {
    public static TUICallDefine.OfflinePushInfo createOfflinePushInfo(Context context) {
        return new TUICallDefine.OfflinePushInfo();
    }
}
