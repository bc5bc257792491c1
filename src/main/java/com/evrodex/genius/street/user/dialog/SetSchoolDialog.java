/*
 * Builds and immediately shows a custom AlertDialog for adding or editing one school level, and
 * composes its title from location and isEdit in initView. The caller then registers an
 * OnItemClickListener and may override the title, content or button labels. These setters work on
 * views looked up during construction. The OK button reports the trimmed content text and the
 * cancel button only notifies. Neither button closes the dialog, so the caller ends it with hide.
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

public class SetSchoolDialog {

    private Context context;

    private AlertDialog dlg;
    private OnItemClickListener listener;

    private Window window;

    private TextView button_yes, button_no; //确定、取消按钮

    private TextView tv_title; //提示标题

    private TextView tv_content;

    /**
     * A value of 0 selects the department suffix for the title, 1 selects the major suffix, and
     * any other value selects the class suffix.
     */
    private int location;
    private boolean isEdit;


    public SetSchoolDialog(Context context, int location, boolean isEdit) {
        this.context = context;
        this.location = location;
        this.isEdit = isEdit;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before the content view is installed, so the AlertDialog has already
        // built its default content. Setting the window's content afterwards replaces it, and the
        // findViewById calls below rely on that layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back button can close the dialog, but touches outside it cannot.
        dlg.setCancelable(true);

        String content = "";
        if (isEdit) {
            content = "编辑";
        } else {
            content = "添加";
        }

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_set_school);


        tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);

        // Example: location 1 with isEdit false gives the add word followed by the major word, and
        // location 5 falls through to the class word.
        if (location == 0) {
            tv_title.setText(content + "院系");
        } else if (location == 1) {
            tv_title.setText(content + "专业");
        } else {
            tv_title.setText(content + "班级");
        }


        // Clears the flag that keeps input methods from interacting with the window, so an
        // editable field in the layout can open the soft keyboard.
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

                // Emptiness is checked before trimming. Blank input such as "   " still calls
                // back, with an empty string, while "  A1 " arrives as "A1".
                if (!TextUtils.isEmpty(tv_content.getText().toString())) {
                    listener.OnOkItemClick(tv_content.getText().toString().trim());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //接口回调
    public interface OnItemClickListener {


        public void OnOkItemClick(String text);

        public void OnCancelItemClick();
    }

    /**
     * 设置Title
     *
     * @param addr1
     */
    public void setTitle(String addr1) {
        // An empty title hides the title view, and a non-empty one makes it visible again and
        // replaces the composed title.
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
        // Empty content hides the content view but is still written as its text, and non-empty
        // content shows the view.
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * Hides, cancels and dismisses the dialog in turn; cancel also runs any cancel listener set on
     * the AlertDialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * Sets both labels directly, with no check for empty text.
     */
    public void setButton(String btnOk, String btnCancle) {

        button_yes.setText(btnOk);
        button_no.setText(btnCancle);

    }
}
