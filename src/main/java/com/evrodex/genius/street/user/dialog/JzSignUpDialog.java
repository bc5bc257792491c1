/*
 * Shows a full-screen, non-cancellable dialog with a title and a date picker that spans a fixed
 * wide range. The constructor builds and shows it at once, and selDate starts as today. Each pick
 * updates both selDate and the tv_time label. The confirm button passes selDate to
 * OnSelTimeClickListener and then closes the dialog. The listener must be set before confirm is
 * tapped, otherwise the tap does nothing.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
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
 *  描述:弹框（报名并选择日期）
 */
public class JzSignUpDialog {
    private Context mContext;
    private TextView tv_time, tv_name, tvSubmit;
    private ImageView imgClose;
    private AlertDialog dlg;
    private Window window;
    private SelSettlementTypeAdapter listAdapter;
    /**
     * title is shown in tv_name. selDate always holds a yyyy-MM-dd string once initView has run.
     */
    private String selDate,title;//选中的日期
    MyDatePickerView myPickerView;

    private OnSelTimeClickListener onSelTimeClickListener;

    /**
     * The dialog is visible as soon as the constructor returns, so attach the listener right after
     * construction.
     */
    public JzSignUpDialog(Context context,String title) {
        super();
        mContext = context;
        this.title = title;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // show() comes before setContentView so that the custom layout replaces the one
        // AlertDialog installs on its first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sign_up_jz);

        dlg.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard work with views in this custom
        // window.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_time = (TextView)window.findViewById(R.id.tv_time);
        tv_name = (TextView)window.findViewById(R.id.tv_name);
        tvSubmit = (TextView) window.findViewById(R.id.tvSubmit);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        myPickerView = (MyDatePickerView) window.findViewById(R.id.myPickerView);

        tv_name.setText(title);
        // selDate is seeded here so that confirming with no pick still sends a date (today)
        // instead of null.
        selDate = DateUtils.getCurrentYearMonthDay();
        tv_time.setText(selDate);

        // 关闭按钮点击事件
        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                JzSignUpDialog.this.hide();
            }
        });

        initDatePicker();
        //确认按钮点击事件
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener the tap neither reports nor closes.
                if(onSelTimeClickListener!=null){
                    // This reads selDate rather than the label text.
                    onSelTimeClickListener.onConfirmClick(selDate);
                    JzSignUpDialog.this.hide();
                }
            }
        });


    }

    private void initDatePicker() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = format1.format(new Date());

        // The bounds are fixed strings in the picker's yyyy-MM-dd HH:mm pattern, so both past and
        // future days can be chosen.
        myPickerView.setCustomDatePicker(mContext, "",
                new MyDatePickerView.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // This keeps only the date part of "yyyy-MM-dd HH:mm". selDate is written
                        // here and also starts as the text initially shown in tv_time.
                        selDate = time.split(" ")[0];
                        tv_time.setText(selDate);
                    }
                },
                "1900-01-01 00:00", "2058-01-01 00:00");

        myPickerView.showSpecificTime(false); //不显示时和分
        myPickerView.setIsLoop(false);       //不循环滚动
        // The hour and minute columns are hidden and scrolling does not loop. The picker opens on
        // the current moment.
        myPickerView.show(now);

    }
    /**
     * 隐藏dialog
     */
    public void hide(){
        // The dialog is hidden, cancelled and dismissed in turn. After dismiss this AlertDialog is
        // gone, so it is not shown again.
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
