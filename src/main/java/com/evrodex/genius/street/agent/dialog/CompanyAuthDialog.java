/*
 * Builds and shows the prompt in one step from the constructor, so the caller only creates the
 * object; the auth_status passed in picks both the texts and what the main button does. The main
 * button may start AuthCompanyActivity and then closes the dialog; the close link only closes it,
 * and is hidden in the under-review case.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.utils.UIUtils;

/**
 * Certification prompt shown on construction where an action needs a certified company (view or
 * download a resume, release a job). auth_status 1 (not certified) and 4/5 (rejected) lead to
 * AuthCompanyActivity; 2 (under review) only informs. It cannot be cancelled, so only its buttons
 * close it. mContext must be an Activity.
 */
public class CompanyAuthDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView mCheckButton;
    private TextView tv_close;
    private TextView tv_title1;
    private TextView tv_title2;
    private int auth_status;

    public CompanyAuthDialog(Context activity, int auth_status) {
        mContext = activity;
        this.auth_status = auth_status;
        initView();
    }

    public void initView() {
        // show() comes before setContentView so that the layout set on the window is not replaced
        // when the dialog creates its own content on first show.
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_com_auth_agent);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        tv_title1 = window.findViewById(R.id.tv_title1);
        tv_title2 = window.findViewById(R.id.tv_title2);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window take the soft keyboard if the layout asks
        // for it.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (auth_status == 2) {//认证中
            tv_title1.setText("您的企业认证信息正在审核中");
            tv_title2.setText("审核通过后即可使用该功能");
            mCheckButton.setText("我知道了");
            tv_close.setVisibility(View.GONE);
        } else if (auth_status == 4 || auth_status == 5) {//认证未通过
            tv_title1.setText("您的企业认证未通过");
            tv_title2.setText("请修改认证信息后重新提交");
            mCheckButton.setText("重新认证");
            tv_close.setText("下次再说");
            tv_close.setVisibility(View.VISIBLE);
        } else {//未认证
            tv_title1.setText("您的企业还未认证");
            tv_title2.setText("企业认证后即可查看人才、发布岗位");
            mCheckButton.setText("立即认证");
            tv_close.setText("下次再说");
            tv_close.setVisibility(View.VISIBLE);
        }
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs mContext to be an Activity; for status 2 no screen is started and
                // the button only closes the dialog.
                if (auth_status != 2) {
                    UIUtils.intentActivity(AuthCompanyActivity.class, null, (Activity) mContext);
                }
                hide();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    /**
     * Both buttons end here; it closes through hide, cancel and dismiss in that order.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
