package com.evrodex.genius.street.user.dialog;

import android.app.Dialog;
import android.content.Context;

import com.evrodex.genius.street.R;

/**
 * Loading spinner that BaseActivity shows while a request runs (showProgressDialog /
 * hideProgressDialog). An outside touch does not close it.
 */
public class LoadingProgressDialog extends Dialog {

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading_progress);
        setCanceledOnTouchOutside(false);
    }
}
