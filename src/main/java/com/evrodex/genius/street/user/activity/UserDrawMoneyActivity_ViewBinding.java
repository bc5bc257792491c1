/*
 * Binds the screen of UserDrawMoneyActivity: thirteen views from the given root go into the
 * activity's fields, and six views get debounced listeners that all call the activity's onClick
 * with the clicked view. tv_all and tv_commit are click targets only and have no field on the
 * activity. unbind clears the thirteen fields, then detaches and drops the six listener views, and
 * can run only once.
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

public class UserDrawMoneyActivity_ViewBinding implements Unbinder {
  private UserDrawMoneyActivity target;

  /**
   * The six listener views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled; two of them, tvAllView and tvCommitView, are held nowhere else.
   */
  private View tvConfirmView;

  private View tvCancelView;

  private View tvAllView;

  private View tvCommitView;

  private View llEditView;

  private View llBandView;

  public UserDrawMoneyActivity_ViewBinding(UserDrawMoneyActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserDrawMoneyActivity_ViewBinding(final UserDrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.ll_opration = Utils.findRequiredViewAsType(source, R.id.ll_opration, "field 'll_opration'", LinearLayout.class);
    // The field name differs from the id: editMoney is filled from R.id.edit_money, so renaming
    // either side must keep this pair in step.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    // Found as a plain View and then cast, so one object serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // All six listeners call the same onClick, so the clicked view is the only thing telling them
    // apart; the debouncing base drops a click that comes right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_band, "field 'll_band' and method 'onClick'");
    // ll_band must be a LinearLayout in the layout, or the cast check fails at bind time.
    target.ll_band = Utils.castView(view, R.id.ll_band, "field 'll_band'", LinearLayout.class);
    llBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.et_zfb_username = Utils.findRequiredViewAsType(source, R.id.et_zfb_username, "field 'et_zfb_username'", EditText.class);
    target.et_zfb_account = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'et_zfb_account'", EditText.class);
    target.tv_account_msg = Utils.findRequiredViewAsType(source, R.id.tv_account_msg, "field 'tv_account_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'll_edit' and method 'onClick'");
    target.ll_edit = Utils.castView(view, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_all and tv_commit get a listener but no field, so the lookup text names only the method.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDrawMoneyActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_opration = null;
    target.editMoney = null;
    target.ll_input = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    target.ll_account = null;
    target.ll_band = null;
    target.tv_page_name = null;
    target.tv_money = null;
    target.et_zfb_username = null;
    target.et_zfb_account = null;
    target.tv_account_msg = null;
    target.ll_edit = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llBandView.setOnClickListener(null);
    llBandView = null;
  }
}
