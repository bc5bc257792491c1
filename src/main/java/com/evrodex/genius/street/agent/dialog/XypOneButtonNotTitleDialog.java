package com.evrodex.genius.street.agent.dialog;

import android.content.Context;

import com.evrodex.genius.street.user.dialog.OneButtonNotTitleDialog;

/**
 * The agent side's name for the student side's one-button dialog without a title. It is shown on
 * construction; setTitle fills its text and OnItemClickListener is the inherited one.
 */
public class XypOneButtonNotTitleDialog extends OneButtonNotTitleDialog {
    public XypOneButtonNotTitleDialog(Context context) {
        super(context);
    }
}
