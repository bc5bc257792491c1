/*
 * Shows a modal prompt that either sends the user to Perfect_personal_info_Activity or just
 * closes. initView displays it at construction. The button closes it and starts that activity
 * through UIUtils.intentActivity, while the close icon only closes it. isShow and show let a
 * caller check and redisplay the same dialog instance.
 */
package com.evrodex.genius.street.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.utils.UIUtils;

public class ResumeDialog {
    private Window window;

    private AlertDialog dlg;

    private Context mContext;
    private TextView mCheckButton;
    private ImageView img_close;

    public ResumeDialog(Context context) {
        this.mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key and outside taps are ignored, so the button and close icon are the only
        // ways out.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_reseume_layout);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        img_close = window.findViewById(R.id.img_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                // The context must be an Activity for this cast to succeed.
                UIUtils.intentActivity(Perfect_personal_info_Activity.class,null,(Activity) mContext);
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }
    public boolean isShow(){
        if(dlg!=null){
            return dlg.isShowing();
        }else{
            return false;
        }
    }

    /*
     *     隐藏dialog
     * */
    public void hide() {
        if (dlg != null) {

            dlg.hide();
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {

            // Redisplays the dialog built in initView instead of creating a new one.
            dlg.show();
        }
    }
}
