/*
 * Shows a full-screen tip dialog as soon as it is constructed, which can only be closed through
 * its cancel text or a call to hide(). The back key and outside taps are disabled, and no result
 * is reported to the caller.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class UnregisterTipOneDialog {
    private AlertDialog dlg;
    private TextView tv_cancel;
    private Window window;
    private Context mContext;

    public UnregisterTipOneDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // With both cancel paths off, the back key and taps outside leave the dialog open.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_unregister_tip_one);
        // MATCH_PARENT in both directions lets the layout cover the whole screen.
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing is the only action in this dialog, and nothing is passed back to the
                // caller.
                hide();
            }
        });

    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }


}
