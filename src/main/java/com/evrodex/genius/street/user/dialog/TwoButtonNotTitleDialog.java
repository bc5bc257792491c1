/*
 * Shows a cancelable two-button confirm dialog as soon as it is constructed. Title, content,
 * button labels and colours are applied afterwards through setters that work on views found in
 * initView. Both buttons only forward the tap to the OnItemClickListener, without any value and
 * without closing the dialog. The caller must therefore register a listener and call hide itself.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class TwoButtonNotTitleDialog {

    private Context context;

    private AlertDialog dlg;
    private OnItemClickListener listener;

    private Window window;

    private TextView button_yes, button_no; //确定、取消按钮

    private TextView tv_title; //提示标题

    private TextView tv_content;

    public TwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before its content view is set, so the custom layout replaces the
        // AlertDialog's default content and the lookups below find its views.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back button closes the dialog, but outside touches do not.
        dlg.setCancelable(true);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_tow_button_not_title);


        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);


        // Clearing this flag lets input methods interact with the dialog window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // 取消退出
        button_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });


        button_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No text is read from the dialog; the listener alone decides what OK does.
                listener.OnOkItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //接口回调
    public interface OnItemClickListener {
        public void OnOkItemClick();

        public void OnCancelItemClick();
    }

    /**
     * 设置Title
     *
     * @param addr1
     */
    public void setTitle(String addr1) {
        // An empty title hides the title view, removing it from the layout. A non-empty title
        // shows the view again with the new text.
        if (tv_title != null) {
            if (!TextUtils.isEmpty(addr1)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(addr1);
            } else {
                tv_title.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置Content显示
     *
     * @param content
     */
    public void setContent(String content) {
        // An empty string hides the content view and is still written as its text.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }


    /**
     * The color is a packed ARGB int as taken by TextView.setTextColor, not a resource id.
     */
    public void setContentColor(int color) {
        if (tv_content != null) {
            tv_content.setTextColor(color);
        }
    }

    /**
     * Hides, cancels and dismisses in turn; cancel also fires any cancel listener on the
     * AlertDialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * Both labels are replaced as given, so pass the current text to keep one unchanged.
     */
    public void setButton(String btnOk, String btnCancle) {

        button_yes.setText(btnOk);
        button_no.setText(btnCancle);

    }

    /**
     * Takes a packed ARGB color int, like setContentColor, and affects only the OK button.
     */
    public void setYesButtonColor(int color) {
        button_yes.setTextColor(color);
    }
}
