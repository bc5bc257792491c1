/*
 * Builds and shows a modal dialog as soon as it is constructed. The dialog shows a company and job
 * pair and collects a free-text reason, then reports the user's choice through
 * OnItemClickListener. The caller registers the listener after construction and closes the dialog
 * with hide(), because neither button dismisses it.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class AbandonOfferDialog {
    private AlertDialog dlg;
    private Window window;
    private String companyName,jobName;
    private TextView tv_dialog_content;
    private EditText et_reason;
    private TextView button_yes;
    private TextView button_no;

    private Context context;
    private OnItemClickListener listener;
    public AbandonOfferDialog(Context context,String companyName,String jobName){
        this.companyName=companyName;
        this.jobName=jobName;
        this.context=context;

        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The content view is set after show() so the custom layout replaces the one AlertDialog
        // puts in place when it is first shown.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key can close the dialog, but touches outside it cannot.
        dlg.setCancelable(true);
        //获取对话框当前的参数值
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_abandon_offer);
        tv_dialog_content=window.findViewById(R.id.tv_dialog_content);
        et_reason=window.findViewById(R.id.et_reason);
        button_yes =window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        //获取焦点
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Clearing FLAG_ALT_FOCUSABLE_IM above lets et_reason bring up the soft keyboard. With
        // company "A" and job "B", this line shows 【A-B】.
        tv_dialog_content.setText("【"+companyName+"-"+jobName+"】");
        // Both handlers read listener at click time, so a listener set after construction still
        // works. If no listener is set, both buttons do nothing and the dialog stays open.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.OnCancelItemClick();
                }

            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // The reason is trimmed before it is passed on and may be an empty string;
                    // nothing checks that one was entered.
                    listener.OnOkItemClick(et_reason.getText().toString().trim());
                }
            }
        });

    }
    public interface  OnItemClickListener{
        void OnOkItemClick(String reason);
        void OnCancelItemClick();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


}
