/*
 * Shows a non-cancelable success dialog as soon as the object is constructed. Its main button
 * opens ReleaseJobStep1Activity and then dismisses, while the close text only dismisses. isShow
 * and show let a caller check whether the dialog is visible and display it again. The context
 * passed in must be an Activity, because navigation casts it.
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
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.utils.UIUtils;

public class ComSuccessDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView mCheckButton;
    private TextView tv_close;
    public ComSuccessDialog(Context activity) {
        mContext = activity;
        initView();
    }

    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        // Showing first lets the custom layout set on the window replace the layout AlertDialog
        // installs during its first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容,编辑框、按钮之类
        window.setContentView(R.layout.dialog_auth_success);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        // With FLAG_ALT_FOCUSABLE_IM cleared, input fields inside the dialog can raise the soft
        // keyboard.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException when the dialog was built with a non-Activity context.
                UIUtils.intentActivity(ReleaseJobStep1Activity.class,null, (Activity) mContext);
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

    /**
     * Returns false instead of failing when the dialog object is null.
     */
    public boolean isShow(){
        if(dlg!=null){
            return  dlg.isShowing();
        }
        return false;
    }
    /**
     * The dialog is hidden, cancelled and dismissed; since no cancel listener is registered, this
     * amounts to removing the dialog from the screen.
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
