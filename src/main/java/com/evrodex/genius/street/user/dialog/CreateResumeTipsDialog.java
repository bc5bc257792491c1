/*
 * Shows, as soon as it is constructed, a non-cancellable prompt that leads the user to fill in
 * personal details. The confirm button opens Perfect_personal_info_Activity and closes the dialog,
 * while the close icon only closes it. A non-empty allowance amount replaces the tip text with a
 * sentence naming that amount.
 */
package com.evrodex.genius.street.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.Perfect_personal_info_Activity;
import com.evrodex.genius.street.utils.UIUtils;

/**
 * 创建简历提示弹窗
 */
public class CreateResumeTipsDialog {
    private AlertDialog dlg;
    private Context mContext;
    private Window window;
    private ImageView iv_close;
    private TextView tv_ok, tv_tip;
    private String allowance_amount;

    public CreateResumeTipsDialog(Context context,String allowance_amount) {
        this.allowance_amount = allowance_amount;
        mContext = context;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Back and outside taps are disabled, so the close icon and the confirm button are the
        // only exits.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        //设置弹窗布局
        window.setContentView(R.layout.dialog_create_resume_tips);//弹出的布局
        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        tv_tip = (TextView) window.findViewById(R.id.tv_tip);

        //清除禁止输入法的标志，使弹窗可与软键盘交互
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(v -> {
            hide();
        });

        // A null or empty amount keeps the layout's default tip; an amount of "500" gives "可领 500元
        // 就业补贴".
        if (!TextUtils.isEmpty(allowance_amount)) {
            tv_tip.setText("可领 "+allowance_amount+"元 就业补贴");
        }

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is cast to Activity here, so a non-Activity context passed to the
                // constructor fails with ClassCastException on this tap. The new screen is opened
                // before the dialog is dismissed.
                UIUtils.intentActivity(Perfect_personal_info_Activity.class, null, (Activity) mContext);
                hide();
            }
        });



    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

}
