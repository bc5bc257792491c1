/*
 * Shows a full-screen, non-cancelable card with a company image, company name, user name and
 * message text. All of these come from the constructor and are written once in initView. The
 * status value decides which action buttons appear. Each action button reports a fixed code to the
 * OnSelTimeClickListener without closing the dialog, so the caller decides when to call hide; the
 * close icon only hides. Nothing updates the shown data after construction, so different data
 * needs a new instance.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.utils.GlideDisplay;
import com.evrodex.genius.street.widget.CircleImageView;

public class ShowOfferDialog {

    private Context mContext;

    private AlertDialog dlg;

    private Window window;

    /**
     * The handled values are 1, 2 and 3. Any other value leaves the button row and both buttons as
     * the layout defines them.
     */
    private int status;
    private String img, companyName, userName, content;

    private ImageView imgClose;
    private CircleImageView iv_company_img;
    private LinearLayout ll_btn_offer;

    private TextView tv_company_name, tv_user_name, tv_offer_content,
            tv_offer_oprate1, tv_offer_oprate2;

    private OnSelTimeClickListener onSelTimeClickListener;

    public int selId;

    public ShowOfferDialog(Context context, int status, String img, String companyName, String userName, String content) {
        mContext = context;
        this.status = status;
        this.img = img;
        this.companyName = companyName;
        this.userName = userName;
        this.content = content;
        initView();
    }


    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        // Neither the back button nor outside touches close the dialog; only the close icon or
        // hide does.
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_show_offer);
        // Applied after the content view so the card's window fills the screen.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        imgClose = window.findViewById(R.id.imgClose);
        iv_company_img = window.findViewById(R.id.iv_company_img);
        tv_user_name = window.findViewById(R.id.tv_user_name);
        tv_company_name = window.findViewById(R.id.tv_company_name);
        tv_offer_content = window.findViewById(R.id.tv_offer_content);
        tv_offer_oprate1 = window.findViewById(R.id.tv_offer_oprate1);
        tv_offer_oprate2 = window.findViewById(R.id.tv_offer_oprate2);
        ll_btn_offer = window.findViewById(R.id.ll_btn_offer);

        // The image string and a default company drawable are both handed to GlideDisplay, which
        // does the loading.
        GlideDisplay.display(mContext, iv_company_img, img, R.mipmap.default_company);
        tv_company_name.setText(companyName);
        tv_user_name.setText(userName);
        tv_offer_content.setText(content);

        // Example: status 1 shows the row and the first button, status 2 shows the row but removes
        // the first button so only the second can report, and status 3 removes the whole row so
        // neither button can be tapped.
        if (status == 1) {
            ll_btn_offer.setVisibility(View.VISIBLE);
            tv_offer_oprate1.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            ll_btn_offer.setVisibility(View.VISIBLE);
            tv_offer_oprate1.setVisibility(View.GONE);
        } else if (status == 3) {
            ll_btn_offer.setVisibility(View.GONE);
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // The first button reports 2 and the second reports 1; the listener tells them apart only
        // by this number.
        tv_offer_oprate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button closes the dialog, and with no listener registered a tap has no
                // effect.
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(2);
                }
            }
        });

        tv_offer_oprate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelTimeClickListener != null) {
                    onSelTimeClickListener.onConfirmClick(1);
                }
            }
        });

    }


    /**
     * The only method here that closes the dialog; it hides, cancels and dismisses it in turn.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }



    //接口回调
    public interface OnSelTimeClickListener {

        public void onConfirmClick(int mold);

    }

    public void setOnSelTimeClickListener(OnSelTimeClickListener onSelTimeClickListener) {
        this.onSelTimeClickListener = onSelTimeClickListener;
    }

}
