/*
 * Shows a non-cancelable dialog offering a free membership card for a number of days, built as
 * soon as the object is created. The days come from the card bean passed in. Submit hands the
 * card's id to the caller's listener and leaves the dialog open, while close hides it. The bean
 * must be non-null, because initView reads its days during construction.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.model.UserInfo;

public class GetFreeDayVipDialog {

    private Context mContext;
    private Window window;
    private AlertDialog dlg;
    private TextView tv_tips, tv_submit, tv_close;
    private UserInfo.VipCardsBean vipCardsBean;
    public GetFreeDayVipDialog(Context context, UserInfo.VipCardsBean vipCardsBean) {
        mContext = context;
        this.vipCardsBean = vipCardsBean;
        initView();
    }

    public void initView() {
        // Shown before the window content is set, so the custom layout takes the place of the
        // default alert content.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_get_free_day_vip);

        tv_tips = window.findViewById(R.id.tv_tips);
        tv_submit = window.findViewById(R.id.tv_submit);
        tv_close = window.findViewById(R.id.tv_close);
        //允许弹窗内调起软键盘
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_close.setOnClickListener(view -> hide());
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Passes the id of the card bean given to the constructor, so the caller knows
                    // which card was accepted without keeping its own reference.
                    onClickListener.onClickOk(vipCardsBean.getId());
                }
            }
        });

        // A card with 7 days shows as "7天". The number is concatenated as it is, with no range
        // check.
        tv_tips.setText(vipCardsBean.getDays()+"天");
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    /**
     * Left null unless set, in which case submit taps have no effect.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClickOk(int id);
    }
}
