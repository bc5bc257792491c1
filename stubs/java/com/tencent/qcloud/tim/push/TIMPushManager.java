// Stand-in for Tencent TIMPush (not served): registration always succeeds. There is no push service
// behind it, so nothing is delivered to the listeners by itself.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void registerPush(Context context, int sdkAppId, String appKey, final TIMPushCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }

    public void addPushListener(TIMPushListener listener) {
        listeners.add(listener);
    }
}
