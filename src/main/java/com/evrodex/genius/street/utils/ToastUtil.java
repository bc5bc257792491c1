/*
 * Builds centered toasts from custom layouts and keeps only the latest one in a static field
 * shared by all factories and show(). Each factory first cancels the previous toast, so rapid
 * calls leave only the newest message on screen. The factories return the toast without showing
 * it, and the caller calls show() on the result. If the context is null they return null, but the
 * previous toast has already been cancelled by then.
 */
package com.evrodex.genius.street.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrodex.genius.street.R;

public class ToastUtil  extends Toast{
    /**
     * The most recent toast built by any factory. Every factory is static synchronized, so reads
     * and writes happen under the class lock.
     */
    private static Toast toast = null;
    private ToastUtil(Context context) {
        super(context);
    }

    /**
     * Builds a short toast from dialog_text_toast with msg in its message view. The text given to
     * makeText is replaced when setView swaps in the inflated view.
     */
    public static synchronized Toast getInstance(Context mContext, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        if(mContext == null){
            return null;
        }
        // Uses the application context so the inflated view and the toast keep no reference to the
        // caller's Activity.
        mContext = mContext.getApplicationContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.message);
        tv.setText(msg);

        toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    /**
     * Same steps as getInstance, but the toast is built and kept with LENGTH_LONG.
     */
    public static synchronized Toast getInstanceLong(Context mContext, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        if(mContext == null){
            return null;
        }
        mContext = mContext.getApplicationContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_toast, null);
        TextView tv = (TextView) view.findViewById(R.id.message);
        tv.setText(msg);

        toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        return toast;
    }

    /**
     * Builds a short toast from dialog_toast, with msg as the main text and an icon picked by
     * type.
     */
    public static synchronized Toast Show(Context mContext, String msg , Type type){
        TextView tv;
        ImageView iv;
        TextView mes_Txt;
        if (toast != null) {
            toast.cancel();
        }
        if(mContext == null){
            return null;
        }
        mContext = mContext.getApplicationContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_toast, null);
        tv = (TextView) view.findViewById(R.id.message);
        iv = (ImageView) view.findViewById(R.id.iv_dialog_toast_icon);
        mes_Txt = (TextView) view.findViewById(R.id.tv_dialog_toast_message);

        // FINISH, ERROR and WARN each set their own mipmap, and NULL sets no icon. A null type
        // throws NullPointerException at the switch, after the previous toast has been cancelled.
        switch (type){
            case FINISH:
                iv.setImageResource(R.mipmap.ic_dialog_finish);
                break;
            case ERROR:
                iv.setImageResource(R.mipmap.ic_dialog_error);
                break;
            case WARN:
                iv.setImageResource(R.mipmap.ic_dialog_warning);
                break;
            case NULL:
                break;
        }
        tv.setText(msg);

        toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    /**
     * Like the three-argument Show, plus an optional second line subMsg in
     * tv_dialog_toast_message.
     */
    public static synchronized Toast Show(Context mContext, String msg,String subMsg, Type type){
        TextView tv;
        ImageView iv;
        TextView mes_Txt;
        if (toast != null) {
            toast.cancel();
        }
        if(mContext == null){
            return null;
        }
        mContext = mContext.getApplicationContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_toast, null);
        tv = (TextView) view.findViewById(R.id.message);
        iv = (ImageView) view.findViewById(R.id.iv_dialog_toast_icon);
        mes_Txt = (TextView) view.findViewById(R.id.tv_dialog_toast_message);

        // An empty or null subMsg sets the line to GONE, so it takes no space; otherwise the line
        // is made visible and filled.
        if(TextUtils.isEmpty(subMsg)) {
            mes_Txt.setVisibility(View.GONE);
        }else{
            mes_Txt.setVisibility(View.VISIBLE);
            mes_Txt.setText(subMsg);
        }

        switch (type){
            case FINISH:
                iv.setImageResource(R.mipmap.ic_dialog_finish);
                break;
            case ERROR:
                iv.setImageResource(R.mipmap.ic_dialog_error);
                break;
            case WARN:
                iv.setImageResource(R.mipmap.ic_dialog_warning);
                break;
            case NULL:
                break;
        }
        tv.setText(msg);

        toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }

    @Override
    public void show() {
        if(toast != null){
            toast.show();
        }
    }

    /**
     * Picks the icon for Show; NULL means no icon is set.
     */
    public enum Type{
        NULL,FINISH,ERROR,WARN
    }
}
