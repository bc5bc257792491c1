/*
 * Shows a modal permission prompt with a custom layout as soon as it is constructed, and reports
 * the user's choice through OnItemClickListener. The constructor runs initView, which creates and
 * shows the AlertDialog, swaps in the layout and wires both buttons. setTitle and setContent fill
 * in the text afterwards. Each button first closes the dialog and then calls the matching listener
 * method, so setOnItemClickListener has to be called before the user can tap.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class PermissionDialog {

    public interface OnItemClickListener {
        void OnOkItemClick();
        void OnCancelItemClick();
    }

    private OnItemClickListener listener;
    private AlertDialog dlg;
    private Window window;
    private TextView tv_title, tv_content;
    private Context context;
    private TextView button_yes, button_no;

    public PermissionDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // show() runs before setContentView because AlertDialog installs its own content when
        // first shown, and that would replace a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // With both cancel paths off, the back key and outside taps do nothing, so the two buttons
        // or a call to hide() are the only ways to close it.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_permisssion);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        // Clearing this flag lets the soft keyboard attach to the dialog window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the callback runs, so the listener sees it already
                // gone.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title){
        if(tv_title != null){
            // Wraps the app name in curly quotes and appends the title, e.g. "wants camera access"
            // becomes “<app_name>”wants camera access.
            tv_title.setText("“"+context.getResources().getString(R.string.app_name)+"”"+title);
        }
    }

    public void setContent(String content){
        if(tv_content != null){
            tv_content.setText(content);
        }
    }

    public void hide(){
        if(dlg != null){
            dlg.hide();
            dlg.cancel();
        }
    }

}
