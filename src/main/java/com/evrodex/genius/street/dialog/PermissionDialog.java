/*
 * Shows a modal two-button prompt as soon as it is constructed and reports the user's choice. The
 * constructor displays the dialog and binds its title, content and buttons in initView. Afterwards
 * setTitle and setContent fill the text, and setOnItemClickListener supplies the receiver. Each
 * button closes the dialog through hide before it calls the matching listener method.
 */
package com.evrodex.genius.street.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class PermissionDialog {
    private Window window;

    private AlertDialog dlg;
    private TextView button_yes;
    private TextView button_no;
    private TextView tv_title;
    private TextView tv_content;
    private Context context;
    private OnItemClickListener listener;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() must run before setContentView, because the AlertDialog installs its own layout
        // on first show and would replace a view set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);

        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        // Clearing this flag lets views in the custom layout raise the soft keyboard, which
        // AlertDialog otherwise blocks.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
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

    public interface OnItemClickListener {
        void OnCancelItemClick();

        void OnOkItemClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String name) {
        if (tv_title != null) {
            // For example, app name A and name B give “A”B.
            tv_title.setText("“"+context.getResources().getString(R.string.app_name )+"”"+name);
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
