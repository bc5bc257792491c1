/*
 * Shows a full-width share sheet with three actions and forwards the chosen one to an
 * OnCheckClickListener. It can be dismissed by touching outside, by back, by the close image or by
 * the top view. Before acting, each action checks that a listener is set and that at least
 * FAST_CLICK_DELAY_TIME ms have passed since the last accepted action. It then dismisses the
 * sheet, records the time and calls the matching listener method.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class JobInfoShareDialog {
    private Window window;
    private Context mContext;
    private AlertDialog dlg;
    private LinearLayout ll_save, ll_weixin_friend, ll_weixin_friend2;
    private ImageView img_close;
    private View view_top;

    public JobInfoShareDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private OnCheckClickListener onCheckClickListener;
    /**
     * 防快速点击
     **/
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by all three actions, so accepting one blocks every action for a second. Starting at
     * 0 lets the first tap through, since the current time is far past 1000 ms.
     */
    private long lastClickTime = 0;

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);// 点击周围消失
        dlg.setCancelable(true);

        window = dlg.getWindow();
        // 设置窗口内容（在添加控件之前必须设置）
        window.setContentView(R.layout.dialog_share_job_info);

        view_top = window.findViewById(R.id.view_top);//取消
        ll_save = (LinearLayout) window.findViewById(R.id.ll_save);
        ll_weixin_friend = (LinearLayout) window.findViewById(R.id.ll_weixin_friend);
        ll_weixin_friend2 = (LinearLayout) window.findViewById(R.id.ll_weixin_friend2);
        img_close = (ImageView) window.findViewById(R.id.img_close);

        // Applied after setContentView so the sheet spans the screen width and takes only the
        // height its content needs.
        dlg.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        view_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        ll_save.setOnClickListener(view -> {
            // Example: an accepted tap at 5000 ms sets lastClickTime. A second tap at 5600 ms
            // gives 600 < 1000 and returns, while one at 6000 ms passes. With no listener the tap
            // is dropped and the sheet stays open.
            if (onCheckClickListener == null || System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME){
                return;
            }
            // Dismisses before calling the listener, so the sheet is gone by the time the chosen
            // action runs.
            dlg.dismiss();
            lastClickTime = System.currentTimeMillis();
            onCheckClickListener.onSaveClick();
        });
        ll_weixin_friend.setOnClickListener(view -> {
            if (onCheckClickListener != null && (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME)) {
                dlg.dismiss();
                lastClickTime = System.currentTimeMillis();
                onCheckClickListener.onWeinFriendClick();
            }
        });
        ll_weixin_friend2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard written as an empty branch; only the else path acts.
                if (onCheckClickListener == null || System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
                } else {
                    dlg.dismiss();
                    lastClickTime = System.currentTimeMillis();
                    onCheckClickListener.onWeinQuanClick();
                }
            }
        });
    }


    /**
     * 关闭dialog
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            // Cancel also fires any cancel listener before dismissing, and the dismiss that
            // follows finishes removal.
            dlg.cancel();
            dlg.dismiss();
        }
    }


    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }



    /**
     * 监听点击
     */
    public interface OnCheckClickListener {
        public void onSaveClick();
        public void onWeinFriendClick();
        public void onWeinQuanClick();
    }
}
