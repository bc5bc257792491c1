// Stand-in for Tencent TUICore (not served): TUICore's toast helper; toasts are shown on the main
// thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, false, Gravity.NO_GRAVITY);
    }

    /**
     * gravity 0 keeps the system position.
     */
    public static void show(final CharSequence text, final boolean isLong, final int gravity) {
        MAIN.post(() -> {
            Toast toast = Toast.makeText(PermissionRequester.getApplicationContext(), text,
                    isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (gravity != Gravity.NO_GRAVITY) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        });
    }
}
