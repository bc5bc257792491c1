/*
 * Shows a non-cancelable verification prompt as soon as it is built, and auth_status selects its
 * button labels and the main button's action. For status 1 the main button opens
 * AuthCompanyActivity. Status 2 only dismisses. For status 3 it either calls OnClickRightListener,
 * when home tips are set to 1 and a listener exists, or opens ReleaseJobStep1Activity. setHomeTips
 * and setOnClickRightListener are read at click time, so they may be called after construction.
 * The context must be an Activity, because it is cast to one when navigating.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.utils.UIUtils;

public class ComAuthDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private TextView mCheckButton;
    private TextView tv_close;
    private TextView tv_title1;
    private TextView tv_title2;
    private String t1;
    private String t2;
    private int auth_status;
    private OnClickRightListener onClickRightListener;
    /**
     * Defaults to 0, which sends status 3 clicks to ReleaseJobStep1Activity until setHomeTips(1)
     * is called.
     */
    private int is_home_tips;

    public ComAuthDialog(Context activity,String t1,String t2,int auth_status) {
        this.t1=t1;
        this.t2=t2;
        mContext = activity;
        this.auth_status=auth_status;
        initView();
    }

    public void setHomeTips(int is_home_tips){
        this.is_home_tips=is_home_tips;
    }
    public void initView() {
        // 获取Dialog布局
        dlg = new AlertDialog.Builder(mContext,
                R.style.MyDialog).create();
        // The dialog is shown first so that the custom layout set below replaces the one
        // AlertDialog installs on first show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        // 设置窗口里的内容,编辑框、按钮之类
        window.setContentView(R.layout.dialog_com_auth_agent);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        tv_close = window.findViewById(R.id.tv_close);
        tv_title1 = window.findViewById(R.id.tv_title1);
        tv_title2 = window.findViewById(R.id.tv_title2);
        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
       // Both titles are set only when t1 has text; with an empty t1, even a non-empty t2 is
       // ignored and the layout's titles remain.
       if(!TextUtils.isEmpty(t1)){
           tv_title1.setText(t1);
           tv_title2.setText(t2);
       }
       // Any status other than 1, 2 or 3 keeps the layout's labels and visibility, and the main
       // button then only dismisses.
       if(auth_status==1){  //未认证 认证提示框
           tv_close.setText("下次再说");
           mCheckButton.setText("立即认证");
           tv_close.setVisibility(View.VISIBLE);
       }else if(auth_status==2){//认证中   认证提示框
           mCheckButton.setText("我知道了");
           tv_close.setVisibility(View.GONE);
       }else if(auth_status==3){//认证通过 ，可以发布有限  发布提示框
           mCheckButton.setText("发布岗位");
           tv_close.setText("下次再说");
       }
        mCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(auth_status==1){
                    // The cast fails with ClassCastException if the dialog was built with a
                    // non-Activity context.
                    UIUtils.intentActivity(AuthCompanyActivity.class,null, (Activity) mContext);
                }else if(auth_status==3){
                    // Example: auth_status 3 with is_home_tips 1 and a listener set calls the
                    // listener. With is_home_tips 0, or with no listener, ReleaseJobStep1Activity
                    // opens instead.
                    if(is_home_tips==1&&onClickRightListener!=null){
                        onClickRightListener.onClick();
                    }else {
                        UIUtils.intentActivity(ReleaseJobStep1Activity.class,null, (Activity) mContext);
                    }
                }
                // The dialog dismisses after every main-button click, whichever status branch ran.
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
     * Returns false when the dialog object is null.
     */
    public boolean isShow(){
        if(dlg!=null){
            return  dlg.isShowing();
        }
        return false;
    }
    /**
     * The dialog is hidden, cancelled and dismissed in turn; no cancel listener is set here, so
     * cancel only adds the dismissal.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public void show() {
        if (dlg != null) {
            dlg.show();
        }
    }
    public void setOnClickRightListener(OnClickRightListener onClickRightListener){
        this.onClickRightListener=onClickRightListener;
    }
    public interface OnClickRightListener{
       void onClick();
    }
}
