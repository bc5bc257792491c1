/*
 * Built and shown from the constructor; the only changing part is the reward amount formatted into
 * agent_invite_rule. tv_rule_ok or an outside touch closes it.
 */
package com.evrodex.genius.street.agent.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrodex.genius.street.R;

/**
 * Invitation rules of the agent wallet (WalletAgentActivity tv_add), shown on construction.
 * invite_amount is the reward per invited company, as stored under "invite_amount_agent".
 */
public class InviteRuleDialog {
    private Context mContext;
    private AlertDialog dlg;
    private Window window;
    private String invite_amount;

    public InviteRuleDialog(Context context, String invite_amount) {
        mContext = context;
        this.invite_amount = invite_amount;
        initView();
    }

    public void initView() {
        dlg = new AlertDialog.Builder(mContext, R.style.MyDialog).create();
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
        window = dlg.getWindow();
        window.setContentView(R.layout.dialog_invite_rule_agent);
        dlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView tv_content = window.findViewById(R.id.tv_rule_content);
        TextView tv_ok = window.findViewById(R.id.tv_rule_ok);
        // invite_amount goes in as the format argument of agent_invite_rule; the resource decides
        // where and how it appears.
        tv_content.setText(mContext.getString(R.string.agent_invite_rule, invite_amount));
        tv_ok.setOnClickListener(v -> hide());
    }

    /**
     * Both hide and dismiss run, and no listener is told.
     */
    public void hide() {
        if (dlg != null) {
            dlg.hide();
            dlg.dismiss();
        }
    }
}
