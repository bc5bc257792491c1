/*
 * As a Dialog subclass, its views are built in onCreate when the caller first shows it, not in the
 * constructor. companyName and userName are only displayed. The listener receives the message on
 * each confirm that has text, and it can be set before or after show because it is read at click
 * time.
 */
package com.evrodex.genius.street.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evrodex.genius.street.R;

/**
 * Offer (入职邀请) message dialog of ResumeDetailActivity: the company writes a message to the
 * candidate. Confirm passes the text on but leaves the dialog open; the caller dismisses it once
 * the offer is sent.
 */
public class SendOfferDialog extends Dialog {
    private String companyName, userName;
    private OnTextSendListener mOnTextSendListener;

    public SendOfferDialog(Context context, int theme, String companyName, String userName) {
        super(context, theme);
        this.companyName = companyName;
        this.userName = userName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_offer2);
        setCanceledOnTouchOutside(false);
        // MATCH_PARENT in both directions after setContentView makes the window fill the screen;
        // clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for et_offer_info.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        TextView tv_company = findViewById(R.id.tv_company);
        TextView tv_user_name = findViewById(R.id.tv_user_name);
        EditText et_offer_info = findViewById(R.id.et_offer_info);
        tv_company.setText(companyName);
        tv_user_name.setText(userName);
        tv_cancel.setOnClickListener(v -> dismiss());
        tv_confirm.setOnClickListener(v -> {
            // The check trims, so a message of only spaces is refused, but the text passed on
            // keeps its spaces.
            if (TextUtils.isEmpty(et_offer_info.getText().toString().trim())) {
                Toast.makeText(getContext(), "请填写入职邀请信息", Toast.LENGTH_LONG).show();
                return;
            }
            // Without a listener a valid confirm does nothing, and the dialog stays open either
            // way.
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(et_offer_info.getText().toString());
            }
        });
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }
}
