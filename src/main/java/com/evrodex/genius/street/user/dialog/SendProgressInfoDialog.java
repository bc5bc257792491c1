/*
 * Shows a full-screen, read-only summary of one part-time job record that only its close icon can
 * dismiss. The constructor stores the record and calls initView, which immediately shows the
 * dialog, so the record must be non-null. initView fills the title, working hours and pay time,
 * then lets part_status decide which date rows appear and what they show, with refund_type adding
 * a suffix or a note. The tips view opens a SignUpRuleDialog.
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
import com.evrodex.genius.street.user.model.PartResumeListResult;

public class SendProgressInfoDialog {

    private TextView tv_title;
    private TextView tv_pay_time;
    private TextView tv_bzj;
    private TextView tv_bzj2;
    private TextView tv_tips;
    private TextView tv_job_time;
    private LinearLayout ll_arrive_time;
    private LinearLayout ll_dismission_time;
    private TextView tv_arrive_time;
    private TextView tv_dismission_txt;
    private TextView tv_dismission_time;

    private ImageView imgClose;

    private AlertDialog dlg;
    private Window window;
    private OnSelTimeClickListener onSelTimeClickListener;
    private Context mContext;
    private PartResumeListResult.ListBean result;
    private int selId;
    private String selName;

    public SendProgressInfoDialog(Context context, PartResumeListResult.ListBean result) {
        mContext = context;
        this.result = result;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 不可以点击外部取消
        dlg.setCancelable(false);// 不可以用“返回键”取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_send_progress_info);

        dlg.getWindow().setLayout(-1, -1); // 解决不能全屏的问题
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_job_time = (TextView) window.findViewById(R.id.tv_job_time);
        tv_bzj = (TextView) window.findViewById(R.id.tv_bzj);
        tv_bzj2 = (TextView) window.findViewById(R.id.tv_bzj2);
        tv_pay_time = (TextView) window.findViewById(R.id.tv_pay_time);
        tv_arrive_time = (TextView) window.findViewById(R.id.tv_arrive_time);
        ll_arrive_time = (LinearLayout) window.findViewById(R.id.ll_arrive_time);
        ll_dismission_time = (LinearLayout) window.findViewById(R.id.ll_dismission_time);
        tv_dismission_time = (TextView) window.findViewById(R.id.tv_dismission_time);
        tv_dismission_txt = (TextView) window.findViewById(R.id.tv_dismission_txt);
        tv_tips = (TextView) window.findViewById(R.id.tv_tips);
        imgClose = window.findViewById(R.id.imgClose);
        tv_title.setText(result.getTitle());

        // The hour strings are joined with line breaks, so two entries such as 9:00-12:00 and
        // 14:00-18:00 become two lines. Because the emptiness check is on the accumulated text,
        // leading empty entries are skipped, and an empty entry followed by x yields just x.
        String part_hours = "";
        if (result.getPart_hours()!= null && result.getPart_hours().size()>0){
            for (int i=0;i<result.getPart_hours().size();i++){
                if (TextUtils.isEmpty(part_hours)){
                    part_hours = result.getPart_hours().get(i);
                }else {
                    part_hours = part_hours+"\n"+result.getPart_hours().get(i);
                }
            }
        }
        tv_job_time.setText(part_hours);
        tv_pay_time.setText(result.getPay_time());
        // refund_type 1 and 2 choose the suffix used for status 4 and for status 5 with a check
        // time. Any other value leaves the suffix empty.
        int refund_type = result.getRefund_type();
        String textworkold = "";
        if (refund_type == 1) {
            textworkold = "（未到岗 已退￥9.9）";
        } else if (refund_type == 2) {
            textworkold = "（未到岗 罚没￥9.9）";
        }

        // Cleared first because only status 3 and status 5 without a check time set a note here,
        // and only for refund_type 1 or 2.
        tv_bzj2.setText("");

        // Status 1 and any status outside 1 to 5 hide both date rows, and status 2 shows only the
        // arrival date.
        if (result.getPart_status() == 1) {
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.GONE);
        } else if (result.getPart_status() == 2) {
            ll_arrive_time.setVisibility(View.VISIBLE);
            ll_dismission_time.setVisibility(View.GONE);
            tv_arrive_time.setText(result.getPart_arrival_date());
        } else if (result.getPart_status() == 3) {
            ll_arrive_time.setVisibility(View.VISIBLE);
            ll_dismission_time.setVisibility(View.VISIBLE);
            tv_dismission_txt.setText("离职日期：");
            tv_arrive_time.setText(result.getPart_arrival_date());
            tv_dismission_time.setText(result.getPart_dimission_date());
            if (refund_type == 1) {
                tv_bzj2.setText("(原路退回)");
            } else if (refund_type == 2) {
                tv_bzj2.setText("(已罚没)");
            }
        } else if (result.getPart_status() == 4) {
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.VISIBLE);
            tv_dismission_txt.setText("审核时间：");
            tv_dismission_time.setText(result.getPart_check_time() + textworkold);
        } else if (result.getPart_status() == 5) {
            // Status 5 depends on whether a check time exists. With one it renders like status 4.
            // Otherwise the row is labelled as cancellation time, shows the finish time and gets
            // the refund note instead of the suffix.
            if (!TextUtils.isEmpty(result.getPart_check_time())) {
                ll_arrive_time.setVisibility(View.GONE);
                ll_dismission_time.setVisibility(View.VISIBLE);
                tv_dismission_txt.setText("审核时间：");
                tv_dismission_time.setText(result.getPart_check_time() + textworkold);
            } else {
                ll_arrive_time.setVisibility(View.GONE);
                ll_dismission_time.setVisibility(View.VISIBLE);
                tv_dismission_txt.setText("取消时间：");
                if (refund_type == 1) {
                    tv_bzj2.setText("(原路退回)");
                } else if (refund_type == 2) {
                    tv_bzj2.setText("(已罚没)");
                }
                tv_dismission_time.setText(result.getPart_finish_time());
            }
        } else {
            ll_arrive_time.setVisibility(View.GONE);
            ll_dismission_time.setVisibility(View.GONE);
        }

        // A new SignUpRuleDialog is created on every tap, and this dialog is not closed.
        tv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SignUpRuleDialog(mContext,"9.9",0);
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }


    /**
     * cancel() also fires any cancel listener on the dialog before it is dismissed.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

    public interface OnSelTimeClickListener {
        void onConfirmClick(int id, String name);
    }
}
