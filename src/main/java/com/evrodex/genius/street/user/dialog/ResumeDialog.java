/*
 * Shows a prompt as soon as it is constructed. The dialog cannot be dismissed by Back or by
 * outside taps. Its action button closes the dialog and opens Perfect_personal_info_Activity, and
 * its close icon only closes it. isShow and show let the caller check the dialog and show the same
 * instance again after hide.
 */
package com.evrodex.genius.street.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.utils.UIUtils;

public class ResumeDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView mCheckButton;
    private ImageView img_close;


    public ResumeDialog(Context context) {
        this.mContext = context;
        this.initView();
    }

    //初始化窗口
    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        // The dialog is shown before the custom layout is set, because AlertDialog installs its
        // own content on first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_reseume_layout);
        mCheckButton = (TextView) window.findViewById(R.id.toupdate_btn);
        img_close = (ImageView) window.findViewById(R.id.img_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        /**
         * 去修改
         */
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // mContext must be an Activity for this cast. The dialog is hidden before the new
                // screen is started.
                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, (Activity) mContext);
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    public boolean isShow() {
        // Reports false when no dialog has been built.
        if (null != dlg) {
            return dlg.isShowing();
        }
        return false;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            // Shows the same AlertDialog instance again, with the layout and handlers set in
            // initView.
            dlg.show();
        }
    }
}
