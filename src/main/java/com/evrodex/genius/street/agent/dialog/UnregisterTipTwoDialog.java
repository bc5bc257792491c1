package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 * Full-screen notice shown on construction before the company administrator (role 2) cancels the
 * account. It lists what is lost; tv_confirm closes it and passes on to the final confirmation,
 * tv_cancel only closes it. Back and outside touches are ignored.
 */
public class UnregisterTipTwoDialog {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnOkItemClick();
    }

    public UnregisterTipTwoDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_unregister_tip_two);
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        TextView tv_confirm = window.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(v -> hide());
        tv_confirm.setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.OnOkItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
