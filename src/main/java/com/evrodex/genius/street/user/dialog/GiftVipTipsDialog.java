/*
 * Builds and immediately shows a non-cancelable dialog announcing how many membership days were
 * granted, with a buy view and a close icon. The constructor stores the day count and calls
 * initView, which inflates the layout, fills the title and wires the clicks. showTips can then
 * toggle an extra tip line. Tapping buy only notifies the registered listener and leaves the
 * dialog open, while the close icon goes through hide().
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

public class GiftVipTipsDialog {
    private Window window;
    private Context mContext;
    private AlertDialog dlg;
    private TextView tv_buy;
    public OnClickListener onClickListener;
    private TextView tv_tips_top;
    /**
     * Inserted into the title as is; for example, 30 gives 恭喜您已获得30天会员服务.
     */
    private int gift_vip_days;
    private TextView tv_upversion_title;

    public GiftVipTipsDialog(Context context,int gift_vip_days) {
        this.mContext = context;
        this.gift_vip_days = gift_vip_days;
        initView();
    }

    private ImageView iv_close;
    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 点击周围不消失
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口内容（在添加控件之前必须设置）
        window.setContentView(R.layout.dialog_gift_vip_tips);
        iv_close=window.findViewById(R.id.iv_close);
        tv_buy=window.findViewById(R.id.tv_buy);
        tv_tips_top=window.findViewById(R.id.tv_tips_top);
        tv_upversion_title=window.findViewById(R.id.tv_upversion_title);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close.setOnClickListener(view -> hide());

        tv_upversion_title.setText("恭喜您已获得"+gift_vip_days+"天会员服务");

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Null check makes taps before setOnClickListener a no-op.
                if (onClickListener!=null)
                {
                    onClickListener.onClickOk();
                }
            }
        });
    }

    /**
     * Usable only after construction, which is when tv_tips_top has been found. Passing false uses
     * GONE, so the line also stops taking layout space.
     */
    public void showTips(boolean isShow){
        tv_tips_top.setVisibility(isShow?View.VISIBLE:View.GONE);

    }
    /**
     * 关闭dialog
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }

    public interface OnClickListener {
        public void onClickOk();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
