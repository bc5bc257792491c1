/*
 * Builds and immediately shows a non-cancelable dialog that displays a share reward as a number of
 * days and reports taps on its submit view. initView runs from the constructor, so every view is
 * wired before the caller can attach an OnClickListener. The listener is read only at tap time, so
 * attaching it after construction still works. The close view calls hide(), while the submit view
 * only notifies the listener.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class GetShareDialog {
    private Window window;
    private Context mContext;
    private AlertDialog dlg;
    public OnClickListener onClickListener;
    private TextView tv_tips,tv_submit,tv_close,tv_days;
    /**
     * Kept as text and only concatenated, so any string is shown as given.
     */
    private String share_day;

    public GetShareDialog(Context context,String share_day) {
        this.mContext = context;
        this.share_day = share_day;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 点击周围不消失
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口内容（在添加控件之前必须设置）
        window.setContentView(R.layout.dialog_get_share);
        tv_tips=window.findViewById(R.id.tv_tips);
        tv_submit=window.findViewById(R.id.tv_submit);
        tv_close=window.findViewById(R.id.tv_close);
        tv_days=window.findViewById(R.id.tv_days);

        // Appends the day unit: "7" becomes "7天", and a null share_day shows as "null天".
        tv_days.setText(share_day+"天");

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_close.setOnClickListener(view -> hide());

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (onClickListener!=null)
                {
                    // Null check makes taps before setOnClickListener a no-op, and the dialog is
                    // not closed here.
                    onClickListener.onClickOk();
                }
            }
        });
    }

    /**
     * 关闭dialog
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    public interface OnClickListener {
        public void onClickOk();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
