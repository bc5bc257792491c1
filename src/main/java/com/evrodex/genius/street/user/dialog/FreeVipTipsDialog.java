/*
 * Shows a non-cancelable membership purchase prompt as soon as it is constructed, with an optional
 * allowance line. Tapping buy only notifies the caller through OnClickListener and leaves the
 * dialog open, so the caller must call hide itself. The close icon hides it directly. showTips
 * works only after construction, because initView binds the text views it changes.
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

public class FreeVipTipsDialog {
    private Context mContext;
    private Window window;
    private ImageView iv_close;
    private AlertDialog dlg;
    private TextView tv_buy, tv_tips_btm, tv_tips_top;
    private String allowance_amount;
    public FreeVipTipsDialog(Context context, String allance_amount) {
        mContext = context;
        this.allowance_amount = allance_amount;
        initView();
    }

    public void initView() {
        // Showing first and then setting the window content replaces the default alert layout.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_free_vip_tips);

        iv_close = window.findViewById(R.id.iv_close);
        tv_buy = window.findViewById(R.id.tv_buy);
        tv_tips_btm = window.findViewById(R.id.tv_tips_btm);
        tv_tips_top = window.findViewById(R.id.tv_tips_top);
        //允许弹窗内调起软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(view -> hide());
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClickOk();
                }
            }
        });

        // An empty amount keeps the layout's default bottom text. An amount of "300" reads as a
        // 300元 allowance line.
        if (!TextUtils.isEmpty(allowance_amount)) {
            tv_tips_btm.setText("会员体验期间入职，可领 "+allowance_amount+"元就业补贴！");
        }
    }

    /**
     * Both tip lines are always shown or hidden together; GONE removes them from the layout.
     */
    public void showTips(boolean isShow) {
        tv_tips_top.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tv_tips_btm.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    /**
     * Public and nullable: with no listener set, buy taps do nothing.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClickOk();
    }
}
