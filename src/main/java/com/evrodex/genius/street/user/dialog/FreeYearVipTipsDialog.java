/*
 * Shows a non-cancelable membership prompt as soon as it is constructed, with a bottom line giving
 * the membership end date when one is supplied. The buy button only calls the caller's
 * OnClickListener and leaves the dialog open. The close icon hides it. The end time is displayed
 * exactly as the caller passes it, with no parsing or formatting.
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

public class FreeYearVipTipsDialog {
    private Context mContext;
    private Window window;
    private ImageView iv_close;
    private AlertDialog dlg;
    private TextView tv_buy, tv_tips_btm, tv_tips_top;
    private String end_time;
    public FreeYearVipTipsDialog(Context context, String end_time) {
        mContext = context;
        this.end_time = end_time;
        initView();
    }

    public void initView() {
        // The dialog is shown before the window content is set, so this layout takes the place of
        // the default alert layout.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_free_year_vip_tips);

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

        // A non-empty end time is shown after the valid-until label. A null or empty value removes
        // the line with GONE rather than showing a bare label.
        if (!TextUtils.isEmpty(end_time)) {
            tv_tips_btm.setVisibility(View.VISIBLE);
            tv_tips_btm.setText("会员有效期至："+end_time);
        } else {
            tv_tips_btm.setVisibility(View.GONE);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    /**
     * Stays null until setOnClickListener is called, and buy taps are ignored until then.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClickOk();
    }
}
