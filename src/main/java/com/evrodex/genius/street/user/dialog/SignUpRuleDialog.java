/*
 * Shows a full-screen, non-cancelable notice of an application fee. The fee is written once into a
 * price label and into a longer tip sentence, and the tip row is hidden when is_daili is 1. There
 * is no listener, so only the close icon or a caller's hide call ends the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class SignUpRuleDialog {

    private Context mContext;

    private AlertDialog dlg;

    private Window window;

    /**
     * Kept as text and appended after the currency sign unchanged, so it must already be
     * formatted; for example, "50.00" shows as ¥50.00.
     */
    private String apply_fee;

    private int is_daili;


    private TextView tv_price, tv_tip1;

    private ImageView imgClose;

    private LinearLayout ll_tip1;

    public SignUpRuleDialog(Context context, String apply_fee, int is_daili) {
        mContext = context;
        this.apply_fee = apply_fee;
        this.is_daili = is_daili;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back button and outside touches are both ignored.
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sign_up_rule);
        // Set after the content view so the window spans the whole screen.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        imgClose = window.findViewById(R.id.imgClose);
        tv_price = window.findViewById(R.id.tv_price);
        tv_tip1 = window.findViewById(R.id.tv_tip1);
        ll_tip1 = window.findViewById(R.id.ll_tip1);
        tv_price.setText("¥" + apply_fee);
        tv_tip1.setText("请您仔细查看岗位信息，若您满足岗位要求并接受工作内容，需缴纳诚信履约金¥" + apply_fee + "，支付完成即报名成功，系统会自动为您锁定岗位名额。");
        // Only the value 1 hides the row; 0 or any other number shows it.
        if (is_daili == 1) {
            ll_tip1.setVisibility(View.GONE); //是代理不需要缴纳诚信履约金
        } else {
            ll_tip1.setVisibility(View.VISIBLE); //默认都得缴纳诚信履约金
        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }


    /**
     * Hides, cancels and dismisses the dialog; dlg is not cleared afterwards.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
