/*
 * Displays a two-button confirmation, built from the exit layout, whose title and body can be
 * hidden and which the back key can dismiss. The constructor shows it through initView, and
 * setTitle, setContent and setButton adjust the text afterwards. Button taps are forwarded to the
 * OnItemClickListener without closing anything, so the listener or caller must call hide to close
 * it.
 */
package com.evrodex.genius.street.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class ResumeExitDialog2 {
    private Window window;
    private TextView tv_title;
    private TextView tv_content;
    private AlertDialog dlg;
    private TextView button_yes;
    private TextView button_no;
    private OnItemClickListener listener;
    private Context context;
    private OnListener mListener;

    public ResumeExitDialog2(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown before the layout is set, since the AlertDialog would otherwise lay its own
        // content over the custom one.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Back-key dismissal is allowed; outside taps are not.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_resuem_exit);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call is unguarded, so set the listener before any tap reaches these
                // buttons.
                listener.OnCancelItemClick();
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOkItemClick();
            }

        });
    }

    public interface OnItemClickListener {
        void OnCancelItemClick();

        void OnOkItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // Null or empty text collapses the title with GONE instead of showing a blank line.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content) {
        // The body is collapsed for empty or null content and made visible otherwise.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setButton(String yes, String no) {
        button_yes.setText(yes);
        button_no.setText(no);
    }

    public interface OnListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
