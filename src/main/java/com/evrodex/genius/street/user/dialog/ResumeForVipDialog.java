/*
 * Shows a non-cancelable dialog with three controls as soon as it is constructed. The close icon
 * only hides it. The buy button opens VipBenefitActivity, and the share button opens
 * Perfect_personal_info_Activity. Both then hide the dialog. setFrom chooses how the buy button
 * starts VipBenefitActivity, and it may be called after construction because isForm is read only
 * when the button is tapped.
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
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.user.activity.VipBenefitActivity;
import com.evrodex.genius.street.utils.UIUtils;

public class ResumeForVipDialog {
    private Context mContext;

    private AlertDialog dlg;
    private Window window;
    private ImageView iv_close;
    private TextView tv_buy;
    private TextView tv_share;

    /**
     * Defaults to 0. Only the value 1 changes the buy button's behaviour.
     */
    private int isForm;

    public ResumeForVipDialog(Context context) {
        this.mContext = context;
        this.initView();
    }

    public void setFrom(int isForm) {
        this.isForm = isForm;
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        // The dialog is shown before the custom layout is set, because AlertDialog installs its
        // own content on first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_resume_for_vip);
        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        tv_buy = (TextView) window.findViewById(R.id.tv_buy);
        tv_share = (TextView) window.findViewById(R.id.tv_share);

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        iv_close.setOnClickListener(view -> {
            hide();
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isForm set to 1, VipBenefitActivity is started for a result with request
                // code 100 and gets "isForm" = 1 in its extras, so the result returns to mContext,
                // which must be an Activity. Any other value starts it with no extras and no
                // result.
                if (isForm == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("isForm", isForm);
                    UIUtils.intentActivityForResult(VipBenefitActivity.class, bundle, 100, (Activity) mContext);
                } else {
                    UIUtils.intentActivity(VipBenefitActivity.class, null);
                }
                hide();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null);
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
