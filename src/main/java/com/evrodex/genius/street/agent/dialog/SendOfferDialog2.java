/*
 * Shows a full-screen form with a company name, a user name and a text field for an invitation
 * message, and hands the typed message to OnTextSendListener when confirm is tapped. The
 * constructor stores both names before initView, because initView writes them straight into their
 * text views. The keyboard's editor action only checks for empty input and never sends. Sending
 * happens only through the confirm button, which leaves the dialog open for the caller to close
 * with hide().
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

public class SendOfferDialog2 {
    private AlertDialog dlg;
    private Window window;
    private Context mContext;
    private TextView tv_cancel, tv_confirm;
    private EditText et_offer_info;
    private OnTextSendListener mOnTextSendListener;
    private TextView tv_company, tv_user_name;
    private String companyName, userName;

    public SendOfferDialog2(Context mContext, String companyName, String userName) {
        this.mContext = mContext;
        this.companyName = companyName;
        this.userName = userName;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_send_offer2);
        dlg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing this flag lets the soft keyboard attach to the dialog window, which the message
        // field needs.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
        tv_company = (TextView) window.findViewById(R.id.tv_company);
        tv_user_name = (TextView) window.findViewById(R.id.tv_user_name);
        et_offer_info = (EditText) window.findViewById(R.id.et_offer_info);
        // Makes the field focusable, including by touch, and gives it focus at once so the user
        // can start typing without tapping it first.
        et_offer_info.setEnabled(true);
        et_offer_info.setFocusable(true);
        et_offer_info.setFocusableInTouchMode(true);
        et_offer_info.requestFocus();

        tv_company.setText(companyName);
        tv_user_name.setText(userName);
        et_offer_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                    case KeyEvent.KEYCODE_ENTER:
                        // Empty or whitespace-only text shows a toast, and both branches return
                        // true, so the action is consumed and nothing is sent from here.
                        if (TextUtils.isEmpty(et_offer_info.getText().toString().trim())) {
                            Toast.makeText(mContext, "请填写入职邀请信息", Toast.LENGTH_LONG).show();
                            return true;
                        }
                        return true;
                    case KeyEvent.KEYCODE_BACK:
                        // Hides the dialog and returns false, so the action is not reported as
                        // handled.
                        SendOfferDialog2.this.hide();
                        return false;
                    default:
                        return false;
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and does not notify the listener.
                SendOfferDialog2.this.hide();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is tested on the trimmed text, but the listener receives the untrimmed
                // text, so "  hello " is sent with its spaces.
                if (TextUtils.isEmpty(et_offer_info.getText().toString().trim())) {
                    Toast.makeText(mContext, "请填写入职邀请信息", Toast.LENGTH_LONG).show();
                    return;
                }
                // Without a listener, a tap that passes validation does nothing, and the dialog is
                // not hidden here either way.
                if (SendOfferDialog2.this.mOnTextSendListener != null) {
                    SendOfferDialog2.this.mOnTextSendListener.onTextSend(et_offer_info.getText().toString());
                }
            }
        });
    }

    public interface OnTextSendListener {
        public void onTextSend(String msg);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public void hide() {
        if (dlg != null) {
            // hide() makes the window invisible, cancel() notifies any cancel listener, and
            // dismiss() removes the window.
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }

}
