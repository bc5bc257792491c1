/*
 * Shows a non-cancelable consent dialog whose body text holds two tappable links, each opening
 * X5WebViewActivity with its own URL extra. initView displays the dialog and binds the title, body
 * and two buttons, then userAgreement builds the linked body text. The check and cancel buttons
 * each close the dialog before calling their own listener, so both setOnCheckClickListener and
 * setOnCancelClickListener must be called before the user can tap. setContent replaces the body
 * with plain text and so drops the links.
 */
package com.evrodex.genius.street.dialog;

import android.content.Context;
import android.content.Intent;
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
import com.evrodex.genius.street.activity.X5WebViewActivity;

public class PrivacyDialog {
    private Window window;
    private Context mContext;
    private TextView mCancelButton;
    private TextView mCheckButton;
    private TextView mTitle;
    private TextView mContent;
    private AlertDialog dlg;
    private OnCheckClickListener onCheckClickListener;
    private OnCancelClickListener onCancelClickListener;

    public PrivacyDialog(Context context) {
        this.mContext = context;
        initView();
    }

    public void initView() {
        // The custom layout is set after show() so that the AlertDialog's own layout, installed on
        // first show, does not replace it.
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_privacy_layout);
        mTitle = window.findViewById(R.id.tv_upversion_title);
        mContent = window.findViewById(R.id.upversion_tv);
        mCheckButton = window.findViewById(R.id.toupdate_btn);
        mCancelButton = window.findViewById(R.id.toupdate_cancel);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mCheckButton.setOnClickListener(view -> {
            hide();
            onCheckClickListener.onClick();
        });
        mCancelButton.setOnClickListener(view -> {
            hide();
            onCancelClickListener.onClick();
        });

        userAgreement();
    }

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setButton(String button) {
        if (mCheckButton != null) {
            mCheckButton.setText(button);
        }
    }

    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

    public interface OnCheckClickListener {
        void onClick();
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }
    /**
     * Runs last in initView because it needs mContent bound; it builds the body sentence with the
     * app name inserted twice and marks each bracketed title as a link.
     */
    private void userAgreement() {
        String appName = mContent.getResources().getString(R.string.app_name);
        String agree = "感谢您选择使用"+appName+"，在使用我们的服务前，请您阅读《"+appName+"用户协议》和《隐私政策》的全部内容，了解您的个人信息与自主选择的权力。";
        // The app name length shifts the link titles, so their offsets are looked up in the text.
        int agreeStart = agree.indexOf("《"+appName+"用户协议》");
        // The user-agreement title is one bracket, the app name, four characters and one bracket,
        // so it spans the name length plus 6; a 4-character name gives 10.
        int agreeEnd = agreeStart + appName.length() + 6;
        // The search starts after the first link, so the privacy title is found past it.
        int privacyStart = agree.indexOf("《隐私政策》", agreeEnd);
        SpannableString ss = new SpannableString(agree);
        // Each span launches its web page and, through updateDrawState, is drawn in the header
        // colour with no underline or shadow.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.userAgreenment);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext,R.color.color_include_top_bg));
                ds.setUnderlineText(false);    //去掉下划线
                ds.clearShadowLayer();
            }
        },agreeStart,agreeEnd,34);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, X5WebViewActivity.class);
                intent.putExtra(X5WebViewActivity.URL, X5WebViewActivity.conceal);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext,R.color.color_include_top_bg));
                ds.setUnderlineText(false);    //去掉下划线
                ds.clearShadowLayer();
            }
        },privacyStart,privacyStart + 6,34);
        // A transparent highlight stops the link text from flashing a background when pressed.
        mContent.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        mContent.setMovementMethod(LinkMovementMethod.getInstance());    //开始响应点击事件
        mContent.setText(ss);
    }
}
