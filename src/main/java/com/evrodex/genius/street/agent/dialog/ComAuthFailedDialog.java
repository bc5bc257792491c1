/*
 * Shows a non-cancelable dialog as soon as it is built, with the failure message passed to the
 * constructor as its text. The main button opens AuthCompanyActivity and then dismisses, and the
 * close text only dismisses. isShow reports whether the dialog is currently on screen, and show
 * displays it again. The context must be an Activity because the main button casts it to one.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;

public class ComAuthFailedDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView mCheckButton;
    private TextView tv_close;
    private TextView tv_upversion_title;
    private String failed_msg;

    public ComAuthFailedDialog(Context activity,String failed_msg) {
        mContext = activity;
        this.failed_msg=failed_msg;
        initView();
    }

    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        // show must come before setContentView, since AlertDialog puts its own layout in place on
        // first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容,编辑框、按钮之类
        window.setContentView(R.layout.dialog_auth_fail);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        tv_upversion_title = window.findViewById(R.id.tv_upversion_title);
        // Clearing FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to open for fields in this
        // window.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // A null message reaches setText unchanged, so the view takes whatever TextView does with
        // null.
        tv_upversion_title.setText(failed_msg);
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens before hide, and the cast requires the construction context
                // to be an Activity.
                UIUtils.intentActivity(AuthCompanyActivity.class,null, (Activity) mContext);
                hide();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public boolean isShow(){
        if(dlg!=null){
            return  dlg.isShowing();
        }
        return false;
    }
    /**
     * The dialog is made invisible, cancelled and then dismissed; with no cancel listener
     * registered, the visible effect is the dismissal.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }
}
