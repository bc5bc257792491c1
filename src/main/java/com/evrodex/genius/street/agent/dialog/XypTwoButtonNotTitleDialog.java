package com.evrodex.genius.street.agent.dialog;

import android.content.Context;

import com.evrodex.genius.street.user.dialog.TwoButtonNotTitleDialog;

/**
 * The agent side's name for the student side's two-button dialog. It is shown on construction;
 * setTitle, setContent, hide and the OnItemClickListener (OnOkItemClick / OnCancelItemClick) are
 * the inherited ones.
 */
public class XypTwoButtonNotTitleDialog extends TwoButtonNotTitleDialog {
    public XypTwoButtonNotTitleDialog(Context context) {
        super(context);
    }
}
