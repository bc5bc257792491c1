/*
 * Shows a non-cancellable permission-explanation dialog with a title, a content text, and confirm
 * and cancel buttons as soon as it is constructed. Each button closes the dialog and then calls
 * the matching method of OnItemClickListener, with no null check. For that reason
 * setOnItemClickListener must be called before either button is tapped. setTitle prefixes its text
 * with the app name in Chinese quotation marks.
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
 *  描述:权限说明弹框
 */
public class PermissionDialog {
    private AlertDialog dlg;
    private TextView tv_title;

    private TextView tv_content;
    private TextView button_yes;
    private TextView button_no;


    private OnItemClickListener listener;
    private Window window;
    private Context context;

    public PermissionDialog(Context context) {
        super();
        this.context = context;
        initView();
    }

    /**
     * show() precedes setContentView so that dialog_permisssion replaces the layout AlertDialog
     * installs on its first show.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion);

        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //取消按钮点击事件
        button_no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hide();
                // The dialog is closed first, and then the listener's cancel method runs.
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hide();
                // The confirm button follows the same close-then-notify order, calling
                // OnOkItemClick.
                listener.OnOkItemClick();
            }
        });


    }

    /**
     * Both callbacks come from this one listener, so it has to implement both the confirm and the
     * cancel case.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void OnOkItemClick();
        void OnCancelItemClick();
    }


    public void setTitle(String content) {
        if(tv_title!=null){
            // The title becomes the app name inside “ ” followed by the given text. For example,
            // an app name N and the text "需要相机权限" give “N”需要相机权限.
            tv_title.setText("“"+
                    (context.getResources().getString(R.string.app_name))+
                    "”"+content);
        }

    }

    /**
     * A null check guards the view, but it has always been found by the time the constructor
     * returns.
     */
    public void setContent(String content) {
        if(tv_content!=null){
            tv_content.setText(content);
        }

    }

    /**
     * 隐藏dialog
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


}
