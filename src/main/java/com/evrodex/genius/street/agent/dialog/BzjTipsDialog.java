/*
 * Builds and immediately shows a tips dialog when constructed, and it cannot be dismissed by the
 * back key or by touching outside. The close icon only dismisses it, while the buy button first
 * opens EarnestActivity and then dismisses. Views are bound inside initView, so setTitle works
 * only once construction has finished.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;

public class BzjTipsDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private ImageView iv_close;
    private TextView tv_buy;
    private TextView tv_upversion_title;

    public BzjTipsDialog(Context activity) {
        mContext = activity;
        initView();
    }

    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        // show runs before the window content is replaced, because AlertDialog installs its own
        // layout when first shown and would otherwise overwrite dialog_bzj_tips.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容,编辑框、按钮之类
        window.setContentView(R.layout.dialog_bzj_tips);

        iv_close = window.findViewById(R.id.iv_close);
        tv_buy = window.findViewById(R.id.tv_buy);
        tv_upversion_title = window.findViewById(R.id.tv_upversion_title);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets input fields inside the dialog bring up the soft
        // keyboard.
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        iv_close.setOnClickListener(v -> {
            hide();
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.intentActivity(EarnestActivity.class,null);
                hide();
            }
        });
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        tv_upversion_title.setText(title);
    }


    public void hide() {
        if (dlg != null) {
            // hide only makes the window invisible; dismiss then removes it, so a later show on
            // this object is not available.
            dlg.hide();
            dlg.dismiss();
        }
    }

}
