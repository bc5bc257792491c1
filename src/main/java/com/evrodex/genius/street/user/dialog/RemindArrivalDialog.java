package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

import java.util.List;

/**
 * Shows a two-button confirm dialog as soon as it is constructed, with a title, a main message and
 * a second text block built from a list of keywords. Back can dismiss it, but outside taps cannot.
 * Both buttons only forward to the OnItemClickListener and do not close the dialog, so the caller
 * decides when to call hide. The setters change the views in place, and the view fields are set by
 * the constructor, so the setters can be called any time after construction.
 */
public class RemindArrivalDialog {
    private Context context;

    private AlertDialog dlg;
    private Window window;
    private TextView tv_title, tv_content, tv_content2, button_yes, button_no;
    private RemindArrivalDialog.OnItemClickListener listener;

    public RemindArrivalDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // The dialog is shown before setContentView, because AlertDialog installs its own content
        // on first show and would overwrite a layout set earlier.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_remind_arrival);
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        tv_content2 = (TextView) window.findViewById(R.id.tv_dialog_content2);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        // Clearing this flag lets the input method appear above the dialog window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks call the listener directly, so setOnItemClickListener must be called
                // before the user can tap either button.
                listener.OnCancelItemClick();
            }
        });

        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnOkItemClick();
            }
        });
    }

    public void setOnItemClickListener(RemindArrivalDialog.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            // An empty title hides the title view entirely with GONE, so it takes no space. A
            // non-empty title shows the view again.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(title);
            } else {
                tv_title.setVisibility(View.GONE);
            }
        }
    }

    public void setContent(String content, List<String> keyword) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
        if (tv_content2 != null) {
            // The keywords are joined one per line. For example, ["a", "b", "c"] gives "a\nb\nc",
            // and a null or empty list gives "". While key is still empty, the next keyword
            // replaces it instead of being appended, so ["", "x"] gives "x" with no leading
            // newline.
            String key = "";
            if (keyword != null && keyword.size() > 0) {
                for (int i = 0; i < keyword.size(); i++) {
                    if (TextUtils.isEmpty(key)) {
                        key = keyword.get(i);
                    } else {
                        key = key + "\n" + keyword.get(i);
                    }
                }
            }
            tv_content2.setText(key);
        }
    }

    public void setContentColor(int color) {
        if (tv_content != null) {
            tv_content.setTextColor(color);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setButton(String yes, String no) {
        button_yes.setText(yes);
        button_no.setText(no);
    }

    public void setYesButtonColor(int color) {
        button_yes.setTextColor(color);
    }

    public interface OnItemClickListener {
        void OnCancelItemClick();

        void OnOkItemClick();
    }
}
