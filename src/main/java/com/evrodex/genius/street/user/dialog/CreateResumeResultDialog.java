/*
 * Shows a result dialog as soon as it is constructed; the caller fills the title and message
 * afterwards through setTitle and setContent. The back key and outside taps are disabled, so the
 * single button, which calls hide, is the only way to close it.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 * 提交结果弹窗
 */
public class CreateResumeResultDialog {
    private AlertDialog dlg;
    private Context mContext;
    private Window window;
    private TextView mTitle, mContent, mCheckButton;
    private String content;

    public CreateResumeResultDialog(Context context) {
        mContext = context;
        initView();
    }

    /**
     * Content is set after show, so the custom layout replaces AlertDialog's default views.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        //设置弹窗布局
        window.setContentView(R.layout.dialog_create_resume_result);//弹出的布局
        mTitle = (TextView) window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView) window.findViewById(R.id.upversion_tv);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        //清除禁止输入法的标志，使弹窗可与软键盘交互
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mCheckButton.setOnClickListener(v -> {
            hide();
        });

    }
    /**
     * The title and message can change while the dialog is showing, since the views are updated in
     * place.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }
    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }
    public void hide() {
        if (dlg != null) {
            // dismiss runs after hide and removes the dialog's window for good.
            dlg.hide();
            dlg.dismiss();
        }
    }

}
