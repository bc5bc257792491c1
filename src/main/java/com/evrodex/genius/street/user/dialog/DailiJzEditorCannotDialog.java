/*
 * Shows a full-screen dialog that cannot be cancelled by back or outside taps, for one
 * AgentPartResumeListResult list entry. It fills in the entry's title, nickname and part_hours
 * lines, and offers two rows that set refund_type to 1 or 2. The constructor builds and shows the
 * dialog at once, so a caller attaches its OnSelTimeClickListener afterwards. The submit button
 * then reports the current refund_type to that listener and closes the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;

public class DailiJzEditorCannotDialog {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private LinearLayout ll_sel1;
    private LinearLayout ll_sel2;
    private ImageView imgClose;
    private TextView tvSubmit;
    private AgentPartResumeListResult.ListBean listBean;

    private TextView tv_name;
    private TextView tv_username;
    private TextView tv_worktime;

    private ImageView iv_sel1;
    private TextView tv_sel1;
    private ImageView iv_sel2;
    private TextView tv_sel2;

    /**
     * Starts at 1, so submitting without tapping a row reports 1. showTypeView is not run during
     * setup, so until a row is tapped the row visuals are whatever the layout defines.
     */
    private int refund_type=1;

    public DailiJzEditorCannotDialog(Context mContext, AgentPartResumeListResult.ListBean listBean) {
        this.mContext = mContext;
        this.listBean = listBean;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when first shown and would otherwise replace the custom one. The -1, -1
        // layout makes the window match its parent in both directions.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_daili_jz_cannot);
        dlg.getWindow().setLayout(-1, -1);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views in this window receive the soft keyboard.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_name = window.findViewById(R.id.tv_name);
        tv_username = window.findViewById(R.id.tv_username);
        tv_worktime = window.findViewById(R.id.tv_worktime);
        ll_sel1 = window.findViewById(R.id.ll_sel1);
        iv_sel1 = window.findViewById(R.id.iv_sel1);
        tv_sel1 = window.findViewById(R.id.tv_sel1);
        ll_sel2 = window.findViewById(R.id.ll_sel2);
        iv_sel2 = window.findViewById(R.id.iv_sel2);
        tv_sel2 = window.findViewById(R.id.tv_sel2);
        tvSubmit = window.findViewById(R.id.tvSubmit);
        imgClose = window.findViewById(R.id.imgClose);
        tv_name.setText(listBean.getTitle());
        tv_username.setText(listBean.getNickname());
        String workTime="";
        // Joins part_hours one entry per line: ["a", "b"] gives a, newline, b, and a null or empty
        // list leaves the text empty. Because the check is on the running text being empty, an
        // empty first entry is replaced rather than kept, so ["", "x"] gives just x.
        if(listBean.getPart_hours()!=null&&listBean.getPart_hours().size()>0){
            for (int i=0;i<listBean.getPart_hours().size();i++){
                if(TextUtils.isEmpty(workTime)){
                    workTime = listBean.getPart_hours().get(i);
                }else {
                    workTime = workTime + "\n" + listBean.getPart_hours().get(i);
                }

            }
        }
        tv_worktime.setText(workTime);
        imgClose.setOnClickListener(view -> hide());
        ll_sel1.setOnClickListener(v -> {
            refund_type=1;
            showTypeView();
        });
        ll_sel2.setOnClickListener(v -> {
            refund_type=2;
            showTypeView();
        });
        tvSubmit.setOnClickListener(v -> {
            // With no listener set, submit does nothing and the dialog stays open; the listener
            // runs before hide().
            if (onSelTimeClickListener != null) {
                onSelTimeClickListener.onConfirmClick(refund_type);
                hide();
            }
        });

    }

    /**
     * Gives the row matching refund_type the cc icon and first color and resets the other row to
     * uncc and the second color. Any value other than 1 highlights the second row.
     */
    private void showTypeView() {
        if(refund_type==1){
            iv_sel1.setImageResource(R.mipmap.cc);
            tv_sel1.setTextColor(Color.parseColor("#2389fc"));

            iv_sel2.setImageResource(R.mipmap.uncc);
            tv_sel2.setTextColor(Color.parseColor("#666666"));
        }else {
            iv_sel2.setImageResource(R.mipmap.cc);
            tv_sel2.setTextColor(Color.parseColor("#2389fc"));

            iv_sel1.setImageResource(R.mipmap.uncc);
            tv_sel1.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Calls hide, cancel and dismiss in turn; the cancel step also fires any cancel listener
     * attached to the dialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }

    }

    public interface OnSelTimeClickListener {
        void onConfirmClick(int refund_type);
    }

    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
