/*
 * Builds and immediately shows a dialog offering a free membership period; the tip line it shows
 * depends on the type passed to the constructor. The constructor calls initView, so the dialog is
 * on screen as soon as the object exists, and the caller then registers an OnClickListener to
 * learn when the submit view is tapped. Submit only notifies the listener; the close view and
 * hide() are the only ways to remove the dialog.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class GetFreeYearVipDialog {
    private Window window;
    private Context mContext;
    private AlertDialog dlg;
    public OnClickListener onClickListener;
    private TextView tv_tips,tv_submit,tv_close;
    /**
     * 2 selects the extension tip; every other value selects the takes-effect-at-once tip.
     */
    private int type;

    public GetFreeYearVipDialog(Context context, int type) {
        this.mContext = context;
        this.type = type;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        // The dialog is shown before setContentView so that the custom layout replaces the content
        // the dialog installs while showing.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 点击周围不消失
        // With outside touch and back both disabled, only tv_close or an explicit hide() closes
        // the dialog.
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口内容（在添加控件之前必须设置）
        window.setContentView(R.layout.dialog_get_free_year_vip);
        tv_tips=window.findViewById(R.id.tv_tips);
        tv_submit=window.findViewById(R.id.tv_submit);
        tv_close=window.findViewById(R.id.tv_close);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_close.setOnClickListener(view -> hide());

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Taps before a listener is set are ignored. The dialog stays open either way, and
                // closing it is left to hide().
                if (onClickListener!=null)
                {
                    onClickListener.onClickOk();
                }
            }
        });

        if (type==2)
        {
            tv_tips.setText("领取后自动延长会员体验期");
        }else {
            tv_tips.setText("领取后直接生效");
        }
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
