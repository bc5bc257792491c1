/*
 * Shows a full-screen dialog that cannot be cancelled, with a date chooser under a title, and
 * keeps the chosen day as a day-only string in selDate. The starting day is arrive_date when that
 * is non-empty, otherwise today's day from DateUtils. initView fills the label and selDate, then
 * initDatePicker opens the picker at that day. Each pick updates selDate and the label through the
 * picker's ResultHandler, and submit passes selDate to the OnSelTimeClickListener and closes the
 * dialog.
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
import com.evrodex.genius.street.user.adapter.SelSettlementTypeAdapter;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DailiJzSignUpDialog {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private SelSettlementTypeAdapter listAdapter;


    private ImageView imgClose;
    private TextView tv_name;
    private TextView tv_time;

    MyDatePickerView myPickerView;
    private TextView tvSubmit;
    private String arrive_date;

    private String selDate;
    private String title;

    public DailiJzSignUpDialog(Context mContext, String title,String arrive_date) {
        this.mContext = mContext;
        this.title = title;
        this.arrive_date = arrive_date;
        initView();
    }

    public void initView() {

        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // Shown first so that setContentView replaces the layout AlertDialog builds when shown,
        // rather than being overwritten by it.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_daili_sign_up_jz);
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_time = window.findViewById(R.id.tv_time);
        tvSubmit = window.findViewById(R.id.tvSubmit);
        tv_name = window.findViewById(R.id.tv_name);
        imgClose = window.findViewById(R.id.imgClose);
        myPickerView = window.findViewById(R.id.myPickerView);
        tv_name.setText(title);

        // selDate must be set here before initDatePicker runs, because that method opens the
        // picker at selDate.
        if (!TextUtils.isEmpty(arrive_date)) {
            tv_time.setText(arrive_date);
            selDate = arrive_date;
        } else {
            tv_time.setText(DateUtils.getCurrentYearMonthDay());
            selDate = DateUtils.getCurrentYearMonthDay();
        }
        initDatePicker();

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no listener is set, submit neither reports the date nor closes the dialog.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(selDate);
                    hide();
                }
            }
        });
    }

    private void initDatePicker() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String date = formatter.format(new Date());

        // The handler receives a "yyyy-MM-dd HH:mm" style string and keeps only the part before
        // the first space, so the value becomes "yyyy-MM-dd". Both the label and selDate then hold
        // the day alone; the range bounds passed below use the same date-and-time form.
        myPickerView.setCustomDatePicker(mContext, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                String day = time.split(" ")[0];
                selDate = day;
                tv_time.setText(day);
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");

        myPickerView.showSpecificTime(false);
        myPickerView.setIsLoop(false);
        // Appends " 00:00" so the day-only selDate matches the date-and-time form of the picker's
        // bounds; the picker starts at that day.
        myPickerView.show(selDate+" 00:00");
    }

    /**
     * Runs hide, cancel and dismiss in that order; cancel also fires any cancel listener on the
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
        void onConfirmClick(String selTime);
    }

    private OnSelTimeClickListener onSelTimeClickListener;

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }
}
