/*
 * Shows a modal dialog as soon as it is constructed, prompting the user to upload an attachment
 * resume or complete their personal info. Each of the two action buttons starts a host-app
 * activity found by class name and then posts an "upload_attach" EventMessage on the default
 * EventBus. Neither action closes the dialog. Back and outside touches are disabled, so only the
 * close icon or a call to hide() dismisses it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.model.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ResumeHasNoDialog {
    private Context mContext;
    private AlertDialog dlg;
    private TextView tv_perfect, tv_upload;
    private ImageView iv_close;
    private Window window;

    public ResumeHasNoDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        // The dialog is shown before its window content is replaced. As a result the custom layout
        // takes the place of the AlertDialog's built-in content, and the findViewById calls have
        // to come after setContentView.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口的内容页面,dialog_resume_has_no为自定义的布局文件
        window.setContentView(R.layout.dialog_resume_has_no);
        tv_upload = window.findViewById(R.id.tv_upload);
        tv_perfect = window.findViewById(R.id.tv_perfect);
        iv_close = window.findViewById(R.id.iv_close);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for focusable views inside
        // the dialog.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The target class is resolved at run time. If it cannot be found, the
                    // exception is printed, and neither the activity starts nor the event is
                    // posted, because both follow this line inside the try.
                    Class clazz = Class.forName("com.evrodex.genius.street.user.activity.MainActivity");
                    Intent intent = new Intent(mContext, clazz);
                    mContext.startActivity(intent);
                    EventBus.getDefault().post(new EventMessage("upload_attach"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        tv_perfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Class clazz = Class.forName("com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity");
                    Intent intent = new Intent(mContext, clazz);
                    Bundle bundle = new Bundle();
                    // Passes isBack=1 to the target activity. The meaning of this value is defined
                    // there.
                    bundle.putInt("isBack", 1);//标记
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    EventBus.getDefault().post(new EventMessage("upload_attach"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 关闭对话框
     */
    public void hide() {
        // Guards against a dialog that was never built. dismiss() releases the window after
        // hide().
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

}
