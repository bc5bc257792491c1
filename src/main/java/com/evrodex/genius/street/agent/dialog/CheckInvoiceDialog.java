/*
 * Shows invoice details in a dialog: the company name, code and type passed to the constructor.
 * The dialog opens as soon as the object is built. It fills the screen with bottom gravity. The
 * back key can cancel it, but a touch outside cannot. Submit calls the optional
 * OnItemClickListener and then dismisses, close only dismisses, and show displays the same dialog
 * again. The listener is read at click time, so setting it after construction still takes effect.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class CheckInvoiceDialog {
    private Context context;
    private  AlertDialog dlg;
    private TextView tv_submit;
    private Window window;
    private TextView tv_company_name;
    private TextView tv_code;
    private TextView tv_invoice_type;
    private OnItemClickListener listener;
    private String companyName;
    private String code;
    private String type;
    private ImageView img_close;

    public CheckInvoiceDialog(Context context,String companyName,String code,String type){
        this.context = context;
        this.companyName=companyName;
        this.code=code;
        this.type = type;
        initView();
    }

    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(context,
                R.style.MyDialog).create();
        // The dialog must be shown before setContentView, because AlertDialog sets its own layout
        // on first show and would replace the invoice layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        // 设置窗口里的内容,编辑框、按钮之类
        window.setContentView(R.layout.dialog_check_invoice);

        // MATCH_PARENT width and height are applied together with bottom gravity, so the layout
        // itself decides where the visible card sits within the full-screen window.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // This local refers to the same window as the field assigned above.
        Window window = dlg.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        tv_company_name = window.findViewById(R.id.tv_company_name);
        tv_code = window.findViewById(R.id.tv_code);
        tv_invoice_type = window.findViewById(R.id.tv_invoice_type);
        tv_submit = window.findViewById(R.id.tv_submit);
        img_close = window.findViewById(R.id.img_close);

        // Clearing FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to appear for input fields in
        // the layout.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The texts are set once here; changing the fields afterwards does not update the views.
        tv_company_name.setText(companyName);
        tv_code.setText(code);
        tv_invoice_type.setText(type);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, submit behaves like close and just dismisses.
                if(listener!=null){
                    listener.OnOkItemClick();
                }
                hide();
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void OnOkItemClick();
    }

    /**
     * Only dismiss is called, and the views remain bound, so show can display the dialog again
     * with the same texts.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
        }
    }
    public void show(){
        if (dlg != null) {
            dlg.show();
        }
    }
}
