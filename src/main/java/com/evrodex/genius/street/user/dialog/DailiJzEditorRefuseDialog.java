/*
 * Shows a full-screen dialog that cannot be cancelled, holding a list entry's title and one of two
 * fixed notice texts. The text is chosen by whether the entry has a part_arrival_date. The
 * constructor shows the dialog immediately, and a caller then sets an OnSelTimeClickListener. Its
 * argument-free onConfirmClick runs when submit is tapped, after which the dialog closes.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;

public class DailiJzEditorRefuseDialog {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private ImageView imgClose;
    private TextView tvSubmit;
    private AgentPartResumeListResult.ListBean listBean;

    private TextView tv_name;
    private TextView tv_tips;


    public DailiJzEditorRefuseDialog(Context mContext, AgentPartResumeListResult.ListBean listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // Shown before setContentView so the custom layout replaces the one AlertDialog installs
        // on first show; the -1, -1 layout fills the parent both ways.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_daili_jz_refuse);
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_tips = window.findViewById(R.id.tv_tips);
        tv_name = window.findViewById(R.id.tv_name);
        tvSubmit = window.findViewById(R.id.tvSubmit);
        imgClose = window.findViewById(R.id.imgClose);
        tv_name.setText(listBean.getTitle());

        // A null or empty part_arrival_date selects the first, longer text; any non-empty value
        // selects the second.
        if(TextUtils.isEmpty(listBean.getPart_arrival_date())){
            tv_tips.setText("已到工作时间，该人员未到岗，属于违约行为；其报名缴纳的诚信履约金¥9.9，不予退还。");
        }else {
            tv_tips.setText("该人员未到岗，属于违约行为；其报名缴纳的诚信履约金¥9.9，不予退还。");
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the submit tap is ignored and the dialog stays open.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick();
                    hide();
                }
            }
        });
    }


    /**
     * Runs hide, cancel and dismiss; the cancel step also triggers any cancel listener attached to
     * the dialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }

    }


    public interface OnSelTimeClickListener {
        void onConfirmClick();
    }

    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
