/*
 * Shows a dialog that cannot be cancelled, with a title, a content text and one button that closes
 * it. The constructor shows it at once, so callers set the title and content afterwards through
 * the setters.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class DeliveryDialog {

    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private String content;
    private TextView mTitle;
    private TextView mContent;
    private TextView mCheckButton;

    public DeliveryDialog(Context context) {
        this.mContext = context;

        initView();
    }

    public void initView() {
        // Uses the MyDialog style and makes no setLayout call, so the window keeps the size that
        // the style and layout give it.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_delivery_d_layout);
        mTitle = (TextView) window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView) window.findViewById(R.id.upversion_tv);
        mCheckButton = (TextView)window.findViewById(R.id.toupdate_btn);
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        mCheckButton.setOnClickListener(view-> {
            hide();
        });

    }

    /**
     * The null check matters only if the layout has no view with that id, in which case the text
     * is silently not set; setContent follows the same rule.
     */
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }

    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }


    /**
     * Hides and then dismisses without calling cancel, so no cancel listener fires when the button
     * closes the dialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }
}
