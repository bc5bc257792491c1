/*
 * Shows a full-screen picker for the payment method on construction, and reports the chosen method
 * when the submit area is tapped. payType starts at 1, and tapping either option row sets it to 1
 * or 2 and swaps the two check icons so the icons match the stored value. The submit handler
 * passes the current payType to OnSelTimeClickListener but leaves the dialog open, so closing is
 * up to the caller or the close icon. setAmount can be called after construction to show a price
 * line.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class SelPayTypeDialog {
    private AlertDialog dlg;
    private RelativeLayout rl_parent, rl_submit;
    private Window window;
    private Context mContext;
    private ImageView imgClose, iv_wx_pay, iv_zfb_pay;
    private LinearLayout ll_wx, ll_zfb;
    private int payType = 1; // 1 微信 2 支付宝
    private TextView tv_amount;
    private OnSelTimeClickListener onSelTimeClickListener;

    public SelPayTypeDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void setAmount(String amount) {
        // A null or empty amount leaves the view as the layout defines it, while "12.50" is shown
        // as "￥12.50".
        if (!TextUtils.isEmpty(amount)) {
            tv_amount.setVisibility(View.VISIBLE);
            tv_amount.setText("￥" + amount);
        }
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_sel_pay_type);
        // MATCH_PARENT on both axes makes the window cover the whole screen, so the layout
        // controls where its content sits.
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing this flag lets the soft keyboard attach to this window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        rl_submit = (RelativeLayout) window.findViewById(R.id.rl_submit);
        tv_amount = (TextView) window.findViewById(R.id.tv_amount);
        rl_parent = (RelativeLayout) window.findViewById(R.id.rl_parent);
        imgClose = (ImageView) window.findViewById(R.id.imgClose);
        iv_wx_pay = (ImageView) window.findViewById(R.id.iv_wx_pay);
        iv_zfb_pay = (ImageView) window.findViewById(R.id.iv_zfb_pay);
        ll_wx = (LinearLayout) window.findViewById(R.id.ll_wx);
        ll_zfb = (LinearLayout) window.findViewById(R.id.ll_zfb);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon is the only control here that closes the dialog, because back and
                // outside taps are disabled.
                hide();
            }
        });

        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting this row also resets the other row's icon, so icon state and payType
                // change together. The icons shown before the first tap come from the layout.
                payType = 1;
                iv_wx_pay.setImageResource(R.mipmap.ic_pressed);
                iv_zfb_pay.setImageResource(R.mipmap.unchoose);
            }
        });

        ll_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
                iv_wx_pay.setImageResource(R.mipmap.unchoose);
                iv_zfb_pay.setImageResource(R.mipmap.ic_pressed);
            }
        });

        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, and the dialog is not hidden here in
                // either case.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(payType);
                }
            }
        });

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
        void onConfirmClick(int type);
    }
}
