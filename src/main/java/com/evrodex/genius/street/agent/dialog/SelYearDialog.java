/*
 * Shows a full-screen dialog with two year pickers, one for a start year and one for an end year,
 * and returns both as four-digit strings. The constructor stores the given years before initView,
 * so initDate can fill an empty one with the current year and each picker opens at January 1 of
 * its year. The picker callbacks overwrite startDate and endDate with the chosen year. Submit
 * checks that both years are set and in order before calling OnSelTimeClickListener and closing.
 * setTitle and setResetable work on views found in initView, so they can only be used after
 * construction.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.DateUtils;
import com.evrodex.genius.street.utils.ToastUtil;
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SelYearDialog {
    private AlertDialog dlg;
    private RelativeLayout rl_parent;
    private Window window;
    /**
     * When true, the reset button reports null for both years and closes the dialog; when false,
     * it only reruns initDate.
     */
    private boolean resetable = false;

    private Context mContext;
    private ImageView imgClose;
    private MyDatePickerView myPickerView, myPickerView2;
    /**
     * Both are held as year strings such as "2021", whether they come from the constructor or from
     * the picker callbacks.
     */
    private String startDate, endDate;
    private OnSelTimeClickListener onSelTimeClickListener;
    private TextView tvTitle, tvSubmit, tvReset;

    public SelYearDialog(Context mContext, String start, String end) {
        this.mContext = mContext;
        this.startDate = start;
        this.endDate = end;
        initView();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setResetable(boolean resetable) {
        // The flag is read later by the reset click handler, and the visibility set here means the
        // button only appears when a reset is offered.
        this.resetable = resetable;
        if (resetable) {
            tvReset.setVisibility(View.VISIBLE);
        } else {
            tvReset.setVisibility(View.GONE);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_year);
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvTitle = (TextView) window.findViewById(R.id.tvTitle);
        tvSubmit = (TextView) window.findViewById(R.id.tvSubmit);
        tvReset = (TextView) window.findViewById(R.id.tvReset);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        myPickerView = (MyDatePickerView) window.findViewById(R.id.myPickerView);
        myPickerView2 = (MyDatePickerView) window.findViewById(R.id.myPickerView2);
        // Runs before the pickers are set up, because they open at startDate and endDate and those
        // must not be empty at that point.
        initDate();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // An empty handler makes the background consume taps, so those taps do nothing instead of
        // reaching views beneath it.
        rl_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: missing start year, missing end year, then ordering.
                // The first failure shows a toast and returns with the dialog still open.
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtil.getInstance(mContext,"请选择开始时间").show();
                    return;
                }
                if (TextUtils.isEmpty(endDate)) {
                    ToastUtil.getInstance(mContext,"请选择结束时间").show();
                    return;
                }
                // A negative result from DateUtils.dateDiff2 for these two strings counts as the
                // end year lying before the start year.
                if (DateUtils.dateDiff2(startDate,endDate)<0) {
                    ToastUtil.getInstance(mContext,"结束时间不能小于开始时间").show();
                    return;
                }
                // Without a listener the dialog stays open even when the years are valid.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(startDate,endDate);
                    hide();
                }
            }
        });


        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The last two arguments set the range the picker offers, from 1900-01-01 00:00 to
        // 2058-01-01 00:00.
        myPickerView.setCustomDatePicker(mContext, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {

                // Keeps only the first four characters of the date part, e.g. "2021-05-03 10:20"
                // yields "2021".
                startDate = time.split(" ")[0].substring(0, 4);
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");

        myPickerView.showSpecificTime2(false);
        myPickerView.setIsLoop(false);
        // The picker opens at January 1 of the stored year, e.g. "2021" becomes "2021-01-01
        // 00:00".
        myPickerView.show(startDate + "-01-01 00:00");

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resetable) {
                    if (onSelTimeClickListener != null) {
                        // Null for both years tells the listener the selection was cleared. The
                        // dialog closes only when a listener is set.
                        onSelTimeClickListener.onConfirmClick(null,null);
                        hide();
                    }
                } else {
                    // initDate replaces only a year that is empty, so years already chosen stay as
                    // they are.
                    initDate();
                }
            }
        });

        showEndPickView();

    }

    /**
     * Sets up the second picker the same way as the first, except that its callback writes endDate
     * and it opens at the end year.
     */
    public void showEndPickView() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        myPickerView2.setCustomDatePicker(mContext, "", new MyDatePickerView.ResultHandler() {
            @Override
            public void handle(String time) {
                endDate = time.split(" ")[0].substring(0, 4);
            }
        }, "1900-01-01 00:00", "2058-01-01 00:00");

        myPickerView2.showSpecificTime2(false);
        myPickerView2.setIsLoop(false);
        myPickerView2.show(endDate + "-01-01 00:00");
    }

    /**
     * Only null or empty values are replaced, so years passed to the constructor or chosen in the
     * pickers survive this call.
     */
    private void initDate() {
        if (TextUtils.isEmpty(startDate)) {
            // The default is the current year, a plain "yyyy" like the pickers keep.
            startDate = DateUtils.getYear()+"";
        }
        if (TextUtils.isEmpty(endDate)) {
            endDate = DateUtils.getYear()+"";
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener listener) {
        this.onSelTimeClickListener = listener;
    }


    public interface OnSelTimeClickListener {
        void onConfirmClick(String startDate, String endDate);
    }
}
