/*
 * Shows a rename dialog with an editable text field as soon as it is constructed. Back can dismiss
 * it, but outside taps cannot. setContent can prefill the field. The OK button reports the trimmed
 * field text to the OnItemClickListener, and Cancel reports a plain cancel. Neither button closes
 * the dialog, so the caller calls hide when done.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 * 简历重命名弹窗
 */
public class ResumeAttachRenameDialog {
    private Context context;

    private AlertDialog dlg;
    private Window window;
    private TextView tv_title, button_yes, button_no;
    private EditText tv_content;
    private ResumeAttachRenameDialog.OnItemClickListener listener;

    public ResumeAttachRenameDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before setContentView, because AlertDialog installs its own content
        // on first show and would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_resume_attach_rename);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (EditText) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        // AlertDialog can set this flag when it finds no view able to take input focus. Clearing
        // it lets the soft keyboard appear for the EditText.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, so "  cv.pdf " is reported as "cv.pdf"
                // and a field holding only spaces is reported as "". The listener must already be
                // set when the user taps OK.
                listener.OnOkItemClick(tv_content.getText().toString().trim());
            }
        });
    }

    public void setOnItemClickListener(ResumeAttachRenameDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // An empty title hides the title view with GONE; a non-empty title shows it again.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content) {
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

    public interface OnItemClickListener {
        void OnCancelItemClick();

        void OnOkItemClick(String edit);
    }
}
