/*
 * Shows a confirmation dialog that names a job in 【】 brackets and reports which of its two buttons
 * was tapped. The constructor shows the dialog and wires both buttons to an OnItemClickListener.
 * setOnItemClickListener must supply that listener before the user taps, since the handlers call
 * it without a null check. Neither button closes the dialog; the caller closes it with hide().
 * setContent and setButton replace the texts afterwards.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class JzCancelDialog {
    private Window window;
    private Context context;
    private AlertDialog dlg;
    private TextView tv_content, button_yes, button_no;
    /**
     * A null name shows as 【null】 because it is concatenated into the brackets.
     */
    private String job_name = null;

    public JzCancelDialog(Context context,String job_name) {
        this.context = context;
        this.job_name = job_name;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(context, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);// 点击周围不消失
        // Back cancels the dialog while outside touches do not.
        dlg.setCancelable(true);
        window = dlg.getWindow();
        // 设置窗口内容（在添加控件之前必须设置）
        window.setContentView(R.layout.dialog_jz_cancel);

        tv_content = (TextView) window.findViewById(R.id.tv_dialog_content);
        button_yes = (TextView) window.findViewById(R.id.send_news_yes_three);
        button_no = (TextView) window.findViewById(R.id.send_news_no_three);


        tv_content.setText("【"+job_name+"】");

        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        button_no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
                listener.OnCancelItemClick();
            }
        });
        button_yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
                listener.OnOkItemClick();
            }
        });
    }

    /* 定义项目中的按钮点击事件处理接口*/
    public interface OnItemClickListener {
        public void OnOkItemClick();
        public void OnCancelItemClick();
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        listener = mOnItemClickListener;
    }
    public void setContent(String tvContent) {
        // Empty or null input hides the content view. A later non-empty call sets the text but
        // does not make the view visible again.
        if (TextUtils.isEmpty(tvContent)) {
            tv_content.setVisibility(View.GONE);
        }
        if (tv_content != null) {
            // Replaces the bracketed job name set in initView.
            tv_content.setText(tvContent);
        }
    }


    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
    /**
     * okText labels the confirm view and noText labels the cancel view.
     */
    public void setButton(String okText,String noText) {
        button_yes.setText(okText);
        button_no.setText(noText);
    }
}
