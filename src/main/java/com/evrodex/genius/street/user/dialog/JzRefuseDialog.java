/*
 * Shows a full-screen, non-cancellable dialog with an amount after a ￥ sign and a date picker
 * limited to days from startDate up to today. The constructor builds and shows the dialog at once.
 * Each pick is written into tv_time, and the confirm button passes tv_time's text to
 * OnSelTimeClickListener and then closes the dialog. Set the listener before the user can tap
 * confirm, because a confirm tap with no listener does nothing.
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

/**
 *  描述:弹框（显示保证金并选择日期）
 */
public class JzRefuseDialog {
    private Context mContext;
    private TextView tv_time, tv_bzj, tvSubmit;
    private ImageView imgClose;
    private AlertDialog dlg;
    private Window window;
    private SelSettlementTypeAdapter listAdapter;
    /**
     * selDate keeps the date part of the last pick. amount is shown unchanged after the currency
     * sign. startDate should be a date with no time, because " 00:00" is appended to it to form
     * the picker's lower bound.
     */
    private String selDate,amount,startDate;//选中的日期
    MyDatePickerView myPickerView;

    private OnSelTimeClickListener onSelTimeClickListener;

    /**
     * Construction builds and shows the dialog, so it is already visible when the constructor
     * returns, and the listener can only be attached after that.
     */
    public JzRefuseDialog(Context context,String amount,String startDate) {
        super();
        mContext = context;
        this.amount = amount;
        this.startDate = startDate;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // show() must run before setContentView because AlertDialog installs its own layout the
        // first time it is shown. Setting the content afterwards replaces that layout instead of
        // being overwritten by it.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_refuse_jz);

        dlg.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no focusable views. Clearing the flag
        // lets the soft keyboard work with this custom layout.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_time = (TextView)window.findViewById(R.id.tv_time);
        tv_bzj = (TextView)window.findViewById(R.id.tv_bzj);
        tvSubmit = (TextView) window.findViewById(R.id.tvSubmit);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        myPickerView = (MyDatePickerView) window.findViewById(R.id.myPickerView);

        tv_bzj.setText("￥"+amount);
        // The label starts at today's date, so confirming without touching the picker sends today.
        tv_time.setText(DateUtils.getCurrentYearMonthDay());

        // 关闭按钮点击事件
        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JzRefuseDialog.this.hide();
            }
        });

        initDatePicker();
        //确认按钮点击事件
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener the tap is ignored and the dialog stays open.
                if(onSelTimeClickListener!=null){
                    // This sends the label text, not selDate. The two match after any pick, and
                    // before a pick only the label holds a value (today).
                    onSelTimeClickListener.onConfirmClick(tv_time.getText().toString());
                    JzRefuseDialog.this.hide();
                }
            }
        });

        
    }

    private void initDatePicker() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = format1.format(new Date());

        // The range runs from startDate at 00:00, or a fixed early floor when startDate is null or
        // empty, to 23:59 today, so no future day can be picked. Both bounds use the same
        // yyyy-MM-dd HH:mm pattern as now.
        myPickerView.setCustomDatePicker(mContext, "",
                new MyDatePickerView.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        selDate = time.split(" ")[0];
                        tv_time.setText(selDate);
                    }
                },
                TextUtils.isEmpty(startDate)?"1900-01-01 00:00":startDate+" 00:00", DateUtils.getCurrentYearMonthDay() + " 23:59");

        myPickerView.showSpecificTime(false); //不显示时和分
        myPickerView.setIsLoop(false);       //不循环滚动
        // Hour and minute columns are hidden and scrolling does not loop. The picker opens on the
        // current moment, which lies inside the range.
        myPickerView.show(now);

    }
    /**
     * 隐藏dialog
     */
    public void hide(){
        // All three calls run on the same AlertDialog, and dismiss removes its window. After this
        // the dialog is not shown again unless initView builds a new one.
        if(dlg!=null){
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
   
    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

    //日期确认回调
    public interface OnSelTimeClickListener {
        void onConfirmClick(String selTime); //选中时间
    }

}
