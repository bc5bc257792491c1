/*
 * Shows a full-screen, read-only summary of one list entry in a dialog that cannot be cancelled.
 * It lists the nickname, title, part_hours as lines and pay time. An arrival row and a second date
 * row change their visibility, label and text with part_status and refund_type. All content is set
 * once in initView, called from the constructor. The only actions are closing the dialog and
 * tapping the tips text, which creates a SignUpRuleDialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;

public class DailiSendProgressInfoDialog {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private ImageView imgClose;
    private LinearLayout ll_arrive_time;
    private LinearLayout ll_dismission_time;
    private TextView tv_name;
    private TextView tv_title;
    private TextView tv_job_time;
    private TextView tv_bzj;
    private TextView tv_bzj2;
    private TextView tv_pay_time;
    private TextView tv_arrive_time;
    private TextView tv_dismission_time;
    private TextView tv_tips;
    private TextView tv_dismission_txt;

    private AgentPartResumeListResult.ListBean result;

    public DailiSendProgressInfoDialog(Context mContext, AgentPartResumeListResult.ListBean result) {
        this.mContext = mContext;
        this.result = result;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // Shown before setContentView so the custom layout replaces the one AlertDialog installs
        // when shown; the -1, -1 layout fills the parent.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_send_progress_info_daili);
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_name = window.findViewById(R.id.tv_name);
        tv_title = window.findViewById(R.id.tv_title);
        tv_job_time = window.findViewById(R.id.tv_job_time);
        tv_bzj = window.findViewById(R.id.tv_bzj);
        tv_bzj2 = window.findViewById(R.id.tv_bzj2);
        tv_pay_time = window.findViewById(R.id.tv_pay_time);
        tv_arrive_time = window.findViewById(R.id.tv_arrive_time);
        ll_arrive_time = window.findViewById(R.id.ll_arrive_time);
        ll_dismission_time = window.findViewById(R.id.ll_dismission_time);
        tv_dismission_time = window.findViewById(R.id.tv_dismission_time);
        tv_tips = window.findViewById(R.id.tv_tips);
        tv_dismission_txt= window.findViewById(R.id.tv_dismission_txt);

        imgClose = window.findViewById(R.id.imgClose);

        tv_name.setText(result.getNickname());
        tv_title.setText(result.getTitle());


        String workTime = "";
        // Joins part_hours one per line, so ["a", "b"] gives a, newline, b; a null or empty list
        // leaves the job time empty.
        if (result.getPart_hours() != null && result.getPart_hours().size() > 0) {
            for (int i = 0; i < result.getPart_hours().size(); i++) {
                if (TextUtils.isEmpty(workTime)) {
                    workTime = result.getPart_hours().get(i);
                } else {
                    workTime = workTime + "\n" + result.getPart_hours().get(i);
                }

            }
        }

        tv_job_time.setText(workTime);

        tv_pay_time.setText(result.getPay_time());

        // tip depends only on refund_type: 1 and 2 each give a fixed suffix, and any other value
        // leaves it empty. It is appended only in the part_status 4 branch and in the part_status
        // 5 branch that has a check time.
        int refund_type=result.getRefund_type();
        String tip="";
        if(refund_type==1){
            tip="（未到岗 已退￥9.9）";
        }else if (refund_type==2){
            tip="（未到岗 罚没￥9.9）";
        }
        // Cleared first so tv_bzj2 stays empty unless the part_status 3 branch or the 5 branch
        // without a check time sets it. Even there, only refund_type 1 or 2 writes text.
        tv_bzj2.setText("");
        // Each branch sets both row visibilities. Status 1 hides both rows, 2 shows only the
        // arrival row, 3 shows both, 4 and 5 show only the second row, and any other status hides
        // both.
        if(result.getPart_status()==1){
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.GONE);
        }else if(result.getPart_status()==2){
            ll_arrive_time.setVisibility(View.VISIBLE);
            ll_dismission_time.setVisibility(View.GONE);
            tv_arrive_time.setText(result.getPart_arrival_date());
        }else if(result.getPart_status()==3){
            ll_arrive_time.setVisibility(View.VISIBLE);
            ll_dismission_time.setVisibility(View.VISIBLE);
            // The second row's label is shared: branches 3, 4 and 5 each write their own label
            // text, so any new branch that shows this row must set the label too.
            tv_dismission_txt.setText("离职日期：");
            tv_arrive_time.setText(result.getPart_arrival_date());
            tv_dismission_time.setText(result.getPart_dimission_date());

            if(refund_type==1){
                tv_bzj2.setText("(原路退回)");
            }else if(refund_type==2){
                tv_bzj2.setText("(已罚没)");
            }
        }else if(result.getPart_status()==4){
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.VISIBLE);
            tv_dismission_txt.setText("审核时间：");
            // Example: a check time T with refund_type 2 shows T followed by the second fixed
            // suffix; with refund_type 3 it shows just T.
            tv_dismission_time.setText(result.getPart_check_time()+tip);
        }else if(result.getPart_status()==5){
            // A non-empty part_check_time takes precedence and is shown with the tip suffix.
            // Otherwise the row shows part_finish_time under a different label, and for
            // refund_type 1 or 2 a note goes into tv_bzj2 instead of a suffix.
            if(!TextUtils.isEmpty(result.getPart_check_time())){
                ll_arrive_time.setVisibility(View.GONE);
                ll_dismission_time.setVisibility(View.VISIBLE);
                tv_dismission_txt.setText("审核时间：");
                tv_dismission_time.setText(result.getPart_check_time()+tip);
            }else {
                ll_arrive_time.setVisibility(View.GONE);
                ll_dismission_time.setVisibility(View.VISIBLE);
                tv_dismission_txt.setText("取消时间：");
                tv_dismission_time.setText(result.getPart_finish_time());
                if(refund_type==1){
                    tv_bzj2.setText("(原路退回)");
                }else if(refund_type==2){
                    tv_bzj2.setText("(已罚没)");
                }
            }
        }else{
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.GONE);
        }



        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Creates a SignUpRuleDialog with the fixed amount string and 1; this dialog is
                // not closed, so it remains underneath.
                new SignUpRuleDialog(mContext, "9.9", 1);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

    }

    /**
     * Calls hide, cancel and dismiss; cancel also fires any cancel listener attached to the
     * dialog.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }

    }


    public interface OnSelTimeClickListener {
        void onConfirmClick(int id, String selTime);
    }

    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
