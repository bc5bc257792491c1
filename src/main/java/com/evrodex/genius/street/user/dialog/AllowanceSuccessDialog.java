/*
 * Builds and shows, at construction, a dialog reporting that an allowance amount reached the given
 * account. One of two tip lines is chosen by isVipCard. The back key and outside touches are both
 * disabled, so tv_buy, which calls hide(), is the only way to close it.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class AllowanceSuccessDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private String alipay_account;
    private String alipay_real_name;
    private String amount;
    private boolean isVipCard;
    private TextView tv_zfb,tv_amount,tv_buy,tv_tips,tv_tips2;


    public AllowanceSuccessDialog(Context mContext,String alipay_account,String alipay_real_name,String amount,boolean isVipCard){
        this.mContext=mContext;
        this.alipay_account=alipay_account;
        this.alipay_real_name=alipay_real_name;
        this.amount=amount;
        this.isVipCard=isVipCard;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Not cancelable, so the dialog stays until hide() runs from tv_buy or from the caller.
        dlg.setCancelable(false);
        //获取对话框当前的参数值
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_allowance_success_tips);
        tv_zfb=window.findViewById(R.id.tv_zfb);
        tv_amount=window.findViewById(R.id.tv_amount);
        tv_buy=window.findViewById(R.id.tv_buy);
        tv_tips=window.findViewById(R.id.tv_tips);
        tv_tips2=window.findViewById(R.id.tv_tips2);
        //获取焦点
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The account is shown first and the real name follows in full-width parentheses.
        tv_zfb.setText("支付宝账户："+alipay_account+"（"+alipay_real_name+"）");
        // The amount is shown exactly as passed, with no formatting, so "50" appears as "50元"
        // followed by the fixed text.
        tv_amount.setText(amount+"元 就业补贴已到账");
        // Exactly one tip view is left visible: tv_tips2 when isVipCard is true, tv_tips
        // otherwise.
        if(isVipCard){
            tv_tips2.setVisibility(View.VISIBLE);
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips2.setVisibility(View.GONE);
        }

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
