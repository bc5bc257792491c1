package com.evrodex.genius.street.agent.dialog;

import android.content.Context;

import com.evrodex.genius.street.user.dialog.LoadingProgressDialog;

/**
 * The agent side's name for the loading spinner (BaseAgentActivity's showProgressDialog /
 * hideProgressDialog); it is the student side's LoadingProgressDialog.
 */
public class XypLoadingProgressDialog extends LoadingProgressDialog {

    public XypLoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }
}
