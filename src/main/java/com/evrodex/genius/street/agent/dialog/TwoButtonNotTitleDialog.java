/*
 * Shows a cancelable two-button message dialog on construction, and forwards each button tap to an
 * optional OnItemClickListener. Neither button closes the dialog, so the caller calls hide() when
 * it should go. After construction, the setters change the title, the content, the button labels
 * and the text colors of views found in initView.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class TwoButtonNotTitleDialog {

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

    public TwoButtonNotTitleDialog(Context context) {
        this.context = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        // Shown before setContentView so AlertDialog's own content does not replace the custom
        // layout.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // The back key dismisses the dialog while taps outside do not, and the listener is not
        // called on a back dismissal.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_two_button_not_title);
        // findViewById returns null when the layout has no view with this id, which the null
        // checks in setTitle and setContent allow for.
        tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap do nothing, so the dialog can be shown before a
                // listener is set.
                if (listener != null) {
                    listener.OnCancelItemClick();
                }
            }
        });
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnOkItemClick();
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    public void setYesText(String text) {
        if (button_yes != null) {
            button_yes.setText(text);
        }
    }

    public void setNoText(String text) {
        if (button_no != null) {
            button_no.setText(text);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    /**
     * Sets both labels in one call, with ensure going to the confirm button and cancel to the
     * other one.
     */
    public void setButton(String ensure, String cancel) {
        button_yes.setText(ensure);
        button_no.setText(cancel);
    }

    /**
     * color is a packed ARGB int, as TextView.setTextColor expects, not a color resource id.
     */
    public void setContentColor(int color) {
        if (tv_content != null) {
            tv_content.setTextColor(color);
        }
    }

    public void setYesButtonColor(int color) {
        button_yes.setTextColor(color);
    }
}
