/*
 * Drives an app-update prompt that is shown at construction and cannot be cancelled by the back
 * button or outside touches. Setters fill the title, content, version and button labels, and both
 * buttons only notify the OnItemClickListener. showDownloadProgress swaps the bottom button row
 * for the progress row, and setProgress and setProgressText then update that row. hide keeps the
 * AlertDialog in dlg, so isShow and show can check it and bring the same instance back.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 * 升级APP dialog
 */
public class UpdateDialog {

    private Context context;

    private AlertDialog dlg;
    private OnItemClickListener listener;

    private Window window;

    private TextView button_yes, button_no; //确定、取消按钮

    private TextView tv_title; //提示标题

    private TextView tv_content;

    private TextView tv_version;
    private RelativeLayout rl_version;

    private ProgressBar update_progress;
    private TextView tv_updata_progress;

    private LinearLayout ll_progress, ll_bottom;


    public UpdateDialog(Context context) {
        this.context = context;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Because cancelling is blocked, the prompt leaves the screen only when the caller's
        // listener or code calls hide.
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_update);


        tv_title = window.findViewById(R.id.tv_dialog_title);
        ll_progress = window.findViewById(R.id.ll_progress);
        ll_bottom = window.findViewById(R.id.ll_bottom);
        tv_content = window.findViewById(R.id.tv_dialog_content);
        tv_version = window.findViewById(R.id.tv_version);
        rl_version = window.findViewById(R.id.rl_version);

        update_progress = window.findViewById(R.id.update_progress);
        tv_updata_progress = window.findViewById(R.id.tv_updata_progress);

        button_yes = window.findViewById(R.id.send_news_yes_three);
        button_no = window.findViewById(R.id.send_news_no_three);


        // Clears the flag that keeps input methods away from the window.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // 取消退出
        button_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.OnCancelItemClick();
            }
        });


        button_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.OnOkItemClick();
            }
        });
    }

    /**
     * 显示下载进度条
     */
    public void showDownloadProgress() {
        // Both rows must have been found for the swap. Once swapped, no method here makes the
        // bottom row visible again.
        if (ll_bottom != null && ll_progress != null) {
            ll_progress.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 设置下载进度提示文本
     *
     * @param text
     */
    public void setProgressText(String text) {
        // The text is shown as given; the caller builds any percentage or size wording.
        if (tv_updata_progress != null) {
            tv_updata_progress.setText(text);
        }
    }


    /**
     * The value goes straight to ProgressBar.setProgress, so it is read against the bar's max from
     * the layout; for example, 45 fills 45% when max is 100.
     */
    public void setProgress(int progress) {
        if (update_progress != null)
            update_progress.setProgress(progress);
    }


    /**
     * Returns false when dlg is null, and otherwise the AlertDialog's own showing state.
     */
    public boolean isShow() {
        if (dlg != null) {
            return dlg.isShowing();
        }
        return false;
    }

    /**
     * Re-displays the same AlertDialog after hide, with its views still holding whatever the
     * setters last wrote.
     */
    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //接口回调
    public interface OnItemClickListener {
        public void OnOkItemClick();

        public void OnCancelItemClick();
    }

    /**
     * 设置Title
     *
     * @param addr1
     */
    public void setTitle(String addr1) {
        // An empty title is written as it is, and the view stays visible.
        if (tv_title != null) {
            tv_title.setText(addr1);
        }
    }

    /**
     * 设置Content显示
     *
     * @param content
     */
    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }

    /**
     * 更新的版本名称
     */
    public void setVersion(String version) {
        // An empty version leaves rl_version as the layout defines it, so the version row appears
        // only once a non-empty name is given.
        if (tv_version != null && !TextUtils.isEmpty(version)) {
            rl_version.setVisibility(View.VISIBLE);
            tv_version.setText(version);
        }
    }

    /**
     * Dismisses first, then hides and cancels. dlg is kept, so show can display the dialog again.
     */
    public void hide() {
        if (dlg != null) {
            dlg.dismiss();
            dlg.hide();
            dlg.cancel();
        }
    }

    public void setButton(String btnOk, String btnCancle) {

        button_yes.setText(btnOk);
        button_no.setText(btnCancle);

    }


    /**
     * 设置取消按钮是否显示
     *
     * @param isVisble
     */
    public void setCancelButtonVisble(boolean isVisble) {
        // GONE removes the cancel button from the layout, leaving OK as the only button that
        // reaches the listener.
        if (isVisble) {
            button_no.setVisibility(View.VISIBLE);
        } else {
            button_no.setVisibility(View.GONE);
        }
    }
}
