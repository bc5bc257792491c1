/*
 * Shows a non-cancellable dialog with a title, a message and confirm and cancel buttons. At
 * construction the message is filled with a consent text whose two bracketed titles are tappable
 * links. The user-agreement link and the privacy-policy link each open X5WebViewActivity with a
 * different URL extra. Each button closes the dialog and then calls its own listener without a
 * null check. Both setOnCheckClickListener and setOnCancelClickListener must therefore be called
 * before the buttons can be tapped.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.X5WebViewActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.AppStatusManager;

/**
 *  描述:隐私政策弹框
 */
public class PrivacyDialog {
    private Context mContext;
    private TextView mTitle,mContent,mCheckButton,mCancelButton;
    private AlertDialog dlg;
    private Window window;

    private OnCheckClickListener onCheckClickListener;
    private OnCancelClickListener onCancelClickListener;

    public PrivacyDialog(Context context) {
        super();
        mContext = context;
        initView();
    }

    /**
     * The dialog is built and shown inside the constructor, and userAgreement runs last, so the
     * links are in place before any setter can be called.
     */
    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);//点击外部不可取消
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_privacy_layout);

        mTitle = (TextView)window.findViewById(R.id.tv_upversion_title);
        mContent = (TextView)window.findViewById(R.id.upversion_tv);
        mCheckButton = (TextView)window.findViewById(R.id.toupdate_btn);
        mCancelButton = (TextView)window.findViewById(R.id.toupdate_cancel);

        dlg.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //确认按钮点击事件
        mCheckButton.setOnClickListener(view -> {
            // The dialog is hidden first, and then onCheckClickListener is called.
            PrivacyDialog.this.hide();
            onCheckClickListener.onClick();
        });

        //取消按钮点击事件
        mCancelButton.setOnClickListener(view -> {
            PrivacyDialog.this.hide();
            onCancelClickListener.onClick();
        });

        // This must run after mContent is found, because it writes into mContent.
        userAgreement();

    }

    public void setTitle(String title) {
        if(mTitle!=null){
            mTitle.setText(title);
        }

    }

    /**
     * Calling this replaces the linked consent text that userAgreement set, leaving plain text
     * with no clickable links.
     */
    public void setContent(String content) {
        if(mContent!=null){
            mContent.setText(content);
        }

    }

    public void setButton(String title) {
        if(mCheckButton!=null){
            mCheckButton.setText(title);
        }

    }

    /**
     * 隐藏dialog
     */
    public void hide(){
        if(dlg!=null){
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }



    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    //确认按钮点击回调
    public interface OnCheckClickListener {
        void onClick();
    }
    //取消按钮点击回调
    public interface OnCancelClickListener {
        void onClick();
    }



    //隐私政策
    private void userAgreement() {
        // The app name is read from resources and built into both the sentence and the first link
        // title, so the link search below always matches its own text.
        String pyaName = mContent.getResources().getString(R.string.app_name);
        String str = "感谢您选择使用"+pyaName+"，在使用我们的服务前，请您阅读《"+
                pyaName+"用户协议》和《隐私政策》的全部内容，了解您的个人信息与自主选择的权力。";
        String agreementTitle = "《"+pyaName+"用户协议》";
        // The offsets come from searching the built sentence itself. For a two-character app name,
        // the agreement title starts at 24 and ends at 32.
        int agreementStart = str.indexOf(agreementTitle);
        int agreementEnd = agreementStart + agreementTitle.length();
        String privacyTitle = "《隐私政策》";
        // The search starts at agreementEnd so that it finds the privacy title after the agreement
        // link. In the two-character case it finds it at 33, which gives an end of 39.
        int privacyStart = str.indexOf(privacyTitle, agreementEnd);
        int privacyEnd = privacyStart + privacyTitle.length();
        SpannableString spannableString = new SpannableString(str);
        //设置用户协议点击效果
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Both links are drawn in the top-bar color with no underline and no shadow.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));//字体颜色
                ds.setUnderlineText(false);//不设置下划线
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                AppStatusManager.getInstance().setAppStatus(1);
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                // The user-agreement link passes the userAgreenment URL constant. The privacy link
                // further down passes conceal instead.
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.userAgreenment);
                mContext.startActivity(intent);

            }
        }, agreementStart, agreementEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //隐私政策点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_include_top_bg));//字体颜色
                ds.setUnderlineText(false);//是否设置下划线
                ds.clearShadowLayer();
            }

            @Override
            public void onClick(View widget) {
                AppStatusManager.getInstance().setAppStatus(1);
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                // This is the same launch as the agreement link, differing only in the URL extra.
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.conceal);
                mContext.startActivity(intent);

            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置点击高亮颜色为透明
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        //显示要在TextView中显示spannableString, TextView必须调用 setMovementMethod（）方法设置操作事件 否则点击事件无效
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The spannable is set after the movement method and the transparent highlight, which
        // removes the colored block a tapped link would otherwise show.
        mContent.setText(spannableString);

    }

}
