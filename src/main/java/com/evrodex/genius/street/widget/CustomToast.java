/*
 * Shows short, centered toasts with a custom layout and keeps one shared static toast, so each new
 * message cancels the last. getInstance returns a plain Toast, so show(long) only applies to
 * CustomToast objects built with the constructor.
 */
package com.evrodex.genius.street.widget;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evrodex.genius.street.R;

public class CustomToast extends Toast {

    public static Toast toast;

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * 防止连续点击多个Toast连续显示
     */
    public synchronized static Toast getInstance(Context context,String message) {

        // Cancelling comes before the null check, so even a null context clears the previous
        // toast.
        if (toast != null){
            toast.cancel();
        }
        if (context == null) {
            return null;
        }
        context = context.getApplicationContext();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_toast, null);

        TextView tv_message = view.findViewById(R.id.message);
        tv_message.setText(message);

        // makeText only supplies the instance; setView below replaces its view, so the inflated
        // layout's text is what shows.
        toast = makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        toast.setView(view);

        return toast;
    }

    public void show(long duration) {
        super.show();
        // new Handler() binds to the calling thread's looper; cancel runs duration milliseconds
        // after show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        },duration);
    }
}
