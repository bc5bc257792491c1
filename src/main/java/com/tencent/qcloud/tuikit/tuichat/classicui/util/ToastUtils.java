/*
 * Builds a centred, short-duration toast with a custom layout and keeps it in one static field.
 * Each getInstance call cancels the previous toast before it makes a new one, so messages replace
 * each other rather than queue.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ToastUtils extends Toast {
    private static Toast toast;

    private ToastUtils(Context context) {
        super(context);
    }

    public static synchronized Toast getInstance(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        // The old toast is cancelled even when this call then returns null for a null context.
        if (context == null)
            return null;
        // The application context is used, so the static toast holds no Activity.
        context = context.getApplicationContext();
        View toastView = LayoutInflater.from(context).inflate(R.layout.dialog_text_toast, null);
        TextView msg = toastView.findViewById(R.id.message);
        msg.setText(message);
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        return ToastUtils.toast;
    }

    @Override
    public void show() {
        // Shows the shared static toast, not this instance.
        if (toast != null)
            toast.show();
    }

    public enum Type {
        NULL, FINISH, ERROR, WARN
    }
}
