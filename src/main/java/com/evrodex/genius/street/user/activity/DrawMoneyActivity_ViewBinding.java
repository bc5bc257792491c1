/*
 * Connects DrawMoneyActivity to its layout. The constructor looks up each annotated view by id in
 * the source view and stores it in the activity's fields. Each clickable view gets a debouncing
 * listener that forwards to the activity's single onClick. The six clickable views are also kept
 * here so unbind can detach their listeners. unbind undoes all of this once, clearing the
 * activity's fields and this object's references; a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DrawMoneyActivity_ViewBinding implements Unbinder {
    private DrawMoneyActivity target;

    private View llEditView;
    private View llBandView;
    private View tvConfirmView;
    private View tvCancelView;
    private View tvCommitView;
    private View tvAllView;

    public DrawMoneyActivity_ViewBinding(DrawMoneyActivity target) {
        // Lookups go through the window's decor view, so this only finds the views once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public DrawMoneyActivity_ViewBinding(final DrawMoneyActivity target, View source) {
        this.target = target;

        // Required lookups fail when the id is absent from the layout, and the quoted text names
        // the field in that error.
        target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
        target.tv_account_msg = Utils.findRequiredViewAsType(source, R.id.tv_account_msg, "field 'tv_account_msg'", TextView.class);
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // view is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onClick'");
        target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        llEditView = view;
        // The debouncing listener ignores further clicks until the main thread has moved on, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_band, "field 'll_band' and method 'onClick'");
        target.ll_band = Utils.castView(view, R.id.ll_band, "field 'll_band'", LinearLayout.class);
        llBandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ll_opration = Utils.findRequiredViewAsType(source, R.id.ll_opration, "field 'll_opration'", LinearLayout.class);
        target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.et_zfb_account = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'et_zfb_account'", EditText.class);
        target.et_zfb_username = Utils.findRequiredViewAsType(source, R.id.et_zfb_username, "field 'et_zfb_username'", EditText.class);

        // tv_commit and tv_all have no fields on the activity; they are looked up only to receive
        // a listener and are kept here so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DrawMoneyActivity target = this.target;
        // target also acts as the bound flag: it becomes null on the first unbind, so a second
        // call fails at once instead of touching cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_page_name = null;
        target.tv_money = null;
        target.ll_account = null;
        target.tv_account_msg = null;
        target.editMoney = null;
        target.ll_edit = null;
        target.ll_band = null;
        target.ll_opration = null;
        target.ll_input = null;
        target.tv_confirm = null;
        target.tv_cancel = null;
        target.et_zfb_account = null;
        target.et_zfb_username = null;

        // Listeners are detached before the references are dropped so the views no longer hold
        // callbacks into the activity.
        llEditView.setOnClickListener(null);
        llEditView = null;
        llBandView.setOnClickListener(null);
        llBandView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
