/*
 * Shows a non-cancellable dialog with a title text and a single button as soon as it is
 * constructed. Tapping the button closes the dialog and then calls the OnItemClickListener.
 * Because the listener is called without a null check, setOnItemClickListener must run before the
 * button can be tapped. setTitle and setButtonText change the texts after the dialog is already
 * visible.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 *  描述:单按钮弹框
 */
public class OneButtonNotTitleDialog {
    private AlertDialog dlg;
    private TextView tv_title;

    private TextView button_yes;



    private OnItemClickListener listener;
    private Window window;
    private Context context;

    public OneButtonNotTitleDialog(Context context) {
        super();
        this.context = context;
        initView();
    }

    /**
     * show() must come first so that setContentView replaces the layout AlertDialog installs on
     * its first show. Clearing FLAG_ALT_FOCUSABLE_IM afterwards lets the keyboard reach the custom
     * views.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_one_button_not_title);

        tv_title = window.findViewById(R.id.tv_dialog_title);
        button_yes = window.findViewById(R.id.send_news_yes_three);


        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //确认按钮点击事件
        button_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hide();
                // This runs after hide(), so the listener sees the dialog already closed.
                listener.OnItemClick();
            }
        });


    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void OnItemClick();
    }


    /**
     * Views are found in the constructor, so this takes effect on the visible dialog right away.
     */
    public void setTitle(String content) {
        if(tv_title!=null){
            tv_title.setText(content);
        }

    }

    public void setButtonText(String buttonText) {
        if(button_yes!=null){
            button_yes.setText(buttonText);
        }

    }

    /**
     * 隐藏dialog
     */
    public void hide() {
        // After hide, cancel and dismiss, this AlertDialog is gone, and setters only change
        // detached views.
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setButton(String text1, String text2) {

        button_yes.setText(text1);
    }


}
