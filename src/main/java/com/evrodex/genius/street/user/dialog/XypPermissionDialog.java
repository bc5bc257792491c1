/*
 * Shows a non-cancellable two-button prompt as soon as it is constructed and reports the user's
 * choice through OnItemClickListener. Callers fill the text afterwards with setTitle and
 * setContent, which work because the views are looked up in the constructor. Both buttons close
 * the dialog first and then notify the listener.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class XypPermissionDialog {

    private TextView tv_title;
    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;
    private Context context;
    private AlertDialog dlg;
    private Window window;

    /**
     * 菜单项单击回调
     */
    public interface OnItemClickListener {

        void OnCancelItemClick();

        void OnOkItemClick();

    }

    /**
     * Must be set before either button can be tapped, because both click handlers call it without
     * a null check.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * @param self    上下文
     *
     */
    public XypPermissionDialog(Context self) {
        context = self;
        initView();
    }

    public void initView() {
        //先得到构造器
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Showing comes before setContentView so the window exists when the custom layout and its
        // views are looked up.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();

        window.setContentView(R.layout.dialog_permisssion);
        // 为按钮绑定事件
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // Closing happens before the callback, so a listener that opens another dialog does not
        // stack it over this one.
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnCancelItemClick();
            }
        });


        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                listener.OnOkItemClick();

            }
        });


    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // Wraps the app name in curly quotes and appends the title, for example a title of "
            // needs storage" produces “AppName” needs storage.
            tv_title.setText("“" + context.getResources().getString(R.string.app_name) + "”" + title);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
