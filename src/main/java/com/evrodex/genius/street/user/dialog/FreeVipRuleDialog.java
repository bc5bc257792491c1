/*
 * Builds, shows and wires a full-screen rule dialog for the free-membership employment allowance,
 * all from the constructor, so creating the object is what displays it. The constructor copies
 * allowance figures from the user data before calling initView, and initView uses them to fill the
 * two rule paragraphs and decide whether the apply button appears. Tapping apply reads the user
 * data again to send the user either to an existing allowance's detail screen or to the
 * application screen, then closes the dialog. The close icon and the apply button are the only
 * ways out, because the dialog cannot be cancelled by back press or an outside touch.
 */
package com.evrodex.genius.street.user.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.activity.ApplyAllanceActivity;
import com.evrodex.genius.street.user.activity.ApplyAllanceDetailActivity;
import com.evrodex.genius.street.user.activity.LoginActivity;
import com.evrodex.genius.street.user.activity.SendProgressActivity;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.utils.SPUtils;
import com.evrodex.genius.street.utils.UIUtils;

public class FreeVipRuleDialog {

    private Context mContext;
    private Window window;
    private ImageView iv_close;
    private AlertDialog dlg;
    private TextView tv_apply, tv_content, tv_tips;
    private int vipType;
    private String allowance_amount, allowance_days;
    private UserInfo userInfo;
    private int show_allowance;
    /**
     * The user data must be non-null: it is read here for most types and again in the apply click
     * handler.
     */
    public FreeVipRuleDialog(Context context, UserInfo userInfo, int vipType) {
        mContext = context;
        this.vipType = vipType;
        this.userInfo = userInfo;
        // Type 2 skips the allowance fields, leaving the amount and days null and show_allowance
        // at 0; initView's type-2 branch never reads them.
        if (vipType != 2) {
            allowance_amount = userInfo.getData().getAllowance_amount();
            allowance_days = userInfo.getData().getAllowance_days();
            show_allowance = userInfo.getData().getShow_allowance();
        }
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.mydialog).create();
        // The dialog is shown before its window content is replaced, so this layout takes the
        // place of the default alert layout installed on show.
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);

        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_free_vip_rule);
        // Stretches the window to the full screen instead of the default wrapped dialog size.
        dlg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clearing this flag lets the soft keyboard open inside the dialog.
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        iv_close = window.findViewById(R.id.iv_close);
        tv_apply = window.findViewById(R.id.tv_apply);
        tv_content = window.findViewById(R.id.tv_content);
        tv_tips = window.findViewById(R.id.tv_tips);

        // Type 2 uses fixed text with no amount and hides the button with INVISIBLE, so it still
        // takes up its layout space.
        if (vipType == 2) {
            tv_content.setText("1、校园聘用户在校园聘平台赠送的会员体验30天内，通过校园聘投递简历后被企业发送面试通过且入职成功者，可在投递进度-已通过列表点击立即领取申请就业补贴,平台会向入职企业进行核实，确认后审核通过即可发放补贴至个人支付宝账户，此活动为校园聘平台助力就业推出的专项活动，投入金额有限领完即止。");
            tv_tips.setText("2、校园聘非会员用户均可获得平台赠送30天体验服务，每人最多可体验一次，最长体验30天，30天内成功领取就业补贴即体验结束，后续仍有求职需求可开通会员继续使用求职功能。");

            tv_apply.setVisibility(View.INVISIBLE);
        } else {
            // With an empty amount, neither paragraph is changed and the layout's own text stays.
            // With an amount of "500", the paragraph quotes 500元 in both places.
            if (!TextUtils.isEmpty(allowance_amount)) {
                tv_content.setText("1、校园聘用户在校园聘平台赠送的会员体验30天内，通过校园聘投递简历后被企业发送面试通过且入职成功者，可在投递进度-已通过列表点击立即领取申请就业补贴" + allowance_amount + "元，平台会向入职企业进行核实，确认后审核通过即可发放" + allowance_amount + "元补贴至个人支付宝账户，此活动为校园聘平台助力就业推出的专项活动，投入金额有限领完即止。");
                // Type 1 describes an open-ended trial period and puts allowance_days into the
                // tips line. Any other type keeps the 30-day wording.
                if (vipType == 1) {
                    tv_content.setText("1、校园聘用户在校园聘平台赠送的会员体验期内，通过校园聘投递简历后被企业发送面试通过且入职成功者，可在投递进度-已通过列表点击立即领取申请就业补贴" + allowance_amount + "元，平台会向入职企业进行核实，确认后审核通过即可发放" + allowance_amount + "元补贴至个人支付宝账户，此活动为校园聘平台助力就业推出的专项活动，投入金额有限领完即止。");
                    tv_tips.setText("2、领取会员卡成功的用户，在校园聘平台求职成功入职满" + allowance_days + "天可申请入职补贴（申请路径：投递进度-已通过列表-点击立即领取），1家企业最多申请1次补贴，入职国企不参与活动；活动金额有限，领完即止。");
                } else {
                    tv_content.setText("1、校园聘用户在校园聘平台赠送的会员体验30天内，通过校园聘投递简历后被企业发送面试通过且入职成功者，可在投递进度-已通过列表点击立即领取申请就业补贴" + allowance_amount + "元，平台会向入职企业进行核实，确认后审核通过即可发放" + allowance_amount + "元补贴至个人支付宝账户，此活动为校园聘平台助力就业推出的专项活动，投入金额有限领完即止。");
                    tv_tips.setText("2、校园聘非会员用户均可获得平台赠送30天体验服务，每人最多可体验一次，最长体验30天，30天内成功领取就业补贴即体验结束，后续仍有求职需求可开通会员继续使用求职功能。");
                }
            }

            // Only the value 1 shows the button; any other value uses GONE, which also frees its
            // layout space.
            if (show_allowance == 1) {
                tv_apply.setVisibility(View.VISIBLE);
            } else {
                tv_apply.setVisibility(View.GONE);
            }

        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        tv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty card end date means the user holds no membership card. Any existing
                // allowance then opens its detail screen, whatever its status; otherwise the
                // application screen opens with is_vip_card 0.
                if (TextUtils.isEmpty(userInfo.getData().getVip_card_end())) {
                    if (userInfo.getData().getAllowance() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("allowance_id", userInfo.getData().getAllowance().getId());
                        UIUtils.intentActivity(ApplyAllanceDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("allowance_amount", allowance_amount);
                        bundle.putString("allowance_days", allowance_days);
                        bundle.putInt("is_vip_card", 0);
                        UIUtils.intentActivity(ApplyAllanceActivity.class, bundle);
                    }
                } else {
                    // With a card, only allowance status 1 or 3 opens the detail screen. Status 2,
                    // any other status or no allowance opens the application screen with
                    // is_vip_card 1.
                    if (userInfo.getData().getAllowance() != null && (userInfo.getData().getAllowance().getStatus() == 1 || userInfo.getData().getAllowance().getStatus() == 3)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("allowance_id", userInfo.getData().getAllowance().getId());
                        UIUtils.intentActivity(ApplyAllanceDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("allowance_amount", allowance_amount);
                        bundle.putString("allowance_days", allowance_days);
                        bundle.putInt("is_vip_card", 1);
                        UIUtils.intentActivity(ApplyAllanceActivity.class, bundle);
                    }
                }
                // Runs after every branch, so the dialog closes once navigation starts.
                hide();
            }
        });
    }

    /**
     * Without a stored token the user goes to login. Otherwise the send-progress screen opens at
     * the given position.
     */
    private void toSendCVActivity(int pos) {
        String token = SPUtils.getString(mContext, "token", "");
        if (TextUtils.isEmpty(token)) {
            UIUtils.intentActivity(LoginActivity.class, null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("location", pos);
            UIUtils.intentActivity(SendProgressActivity.class, bundle);
        }
    }

    /**
     * dlg is assigned in initView, which the constructor always calls, so the null check only
     * matters if hide runs before construction finishes.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.cancel();
            dlg.dismiss();
        }
    }
}
