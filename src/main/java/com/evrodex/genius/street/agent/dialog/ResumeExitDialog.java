/*
 * Shows a cancelable two-button dialog on construction and forwards each button tap to
 * OnItemClickListener without closing itself, so the caller decides when to call hide(). initView
 * builds and displays the window, and setTitle, setContent and setButton then fill in the texts of
 * views it found. The back key can close the dialog, but taps outside cannot.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class ResumeExitDialog {

    public interface OnItemClickListener {
        void OnOkItemClick();

        void OnCancelItemClick();
    }

    private ResumeExitDialog.OnItemClickListener listener;
    private AlertDialog dlg;
    private Window window;
    private TextView tv_title, tv_content;
    private Context context;
    private TextView button_yes, button_no;


    public ResumeExitDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown before setContentView so AlertDialog's own content is already installed and does
        // not replace the layout set next.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key dismisses this dialog, while taps outside still do not.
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
                // The dialog stays open after the callback, so the listener must call hide() if it
                // should close.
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


    public void setOnItemClickListener(ResumeExitDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // A null or empty title sets the title view to GONE so it takes no space, instead of
            // leaving a blank line.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content) {
        // Visibility follows the same empty rule as setTitle, and the text is still assigned, so
        // an empty value also clears the previous content.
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
            // hide() makes the window invisible, cancel() notifies any cancel listener, and
            // dismiss() removes the window.
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setButton(String ensure, String cancel) {

        // Overrides the layout's labels, with ensure going to the confirm button and cancel to the
        // other one.
        button_yes.setText(ensure);
        button_no.setText(cancel);
    }
}
