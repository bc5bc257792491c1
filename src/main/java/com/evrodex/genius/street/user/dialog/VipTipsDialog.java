/*
 * Builds and immediately shows a non-cancellable VIP prompt whose buy button opens the VIP benefit
 * screen and whose share button, shown only when a stored flag equals 1, opens the invite screen.
 * The constructor does all setup, so the dialog is visible as soon as it is created, and every
 * button closes it after acting. The value passed to setFrom decides how the benefit screen is
 * started.
 */
package com.evrodex.genius.street.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.InviteActivity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

public class VipTipsDialog{

    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private ImageView iv_close;
    private TextView  tv_buy,tv_share;
    /**
     * Read only inside the buy click handler, so setFrom still takes effect when called after the
     * constructor has shown the dialog.
     */
    private int isForm;

    public VipTipsDialog(Context context) {
        this.mContext = context;
        initView();
    }

    public void setFrom(int from) {
       this.isForm = from;
    }

    public void initView() {

        //先得到构造器
        dlg = new AlertDialog.Builder(mContext,R.style.MyDialog).create();
        // The dialog is shown before its window is given the custom layout, so the views looked up
        // below exist only after this call.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();

        window.setContentView(R.layout.dialog_vip_tips);
        iv_close = window.findViewById(R.id.iv_close);
        tv_buy =  window.findViewById(R.id.tv_buy);
        tv_share =window.findViewById(R.id.tv_share);
        // Clearing this flag lets views in the dialog bring up the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(v -> hide());

        int share_open_status = (int) SPUtils.get("share_open_status", 0);
        int is_resume = (int) SPUtils.get("is_resume", 0);

        // Any stored value other than 1, including the default 0, hides the share button.
        if(share_open_status == 1){
            tv_share.setVisibility(View.VISIBLE);
        }else {
            tv_share.setVisibility(View.GONE);
        }

      tv_buy.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // With isForm 1 the screen is started for a result with request code 100, which
              // requires the dialog's context to be an Activity for the cast to succeed; any other
              // value starts it without extras.
              if(isForm == 1){
                  Bundle bundle = new Bundle();
                  bundle.putInt("isForm", isForm);
                  UIUtils.intentActivityForResult(VipBenefitActivity.class,bundle,100,(Activity) mContext);
              }else {
                  UIUtils.intentActivity(VipBenefitActivity.class,null);
              }

              hide();
          }
      });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(InviteActivity.class,null);
                hide();
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }
}
