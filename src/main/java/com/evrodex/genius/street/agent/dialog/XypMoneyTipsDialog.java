package com.evrodex.genius.street.agent.dialog;

import android.content.Context;

/**
 * Shown on construction when the talent-coin (人才币) balance is too low for an action (refresh,
 * download). The caller's OnOkItemClick opens the recharge screen; both buttons leave closing to
 * the caller, as in TwoButtonNotTitleDialog.
 */
public class XypMoneyTipsDialog extends TwoButtonNotTitleDialog {

    public XypMoneyTipsDialog(Context context) {
        super(context);
        setTitle("温馨提示");
        setContent("您的人才币余额不足，请先充值");
        setButton("去充值", "取消");
    }
}
