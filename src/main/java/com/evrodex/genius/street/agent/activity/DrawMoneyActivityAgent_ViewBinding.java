/*
 * Binds DrawMoneyActivityAgent's four fields to views by id and routes clicks on the commit,
 * all-amount and edit-account views to its one onClick, which tells them apart by view id. The
 * three clicked views are kept in fields so unbind can detach their listeners; construction needs
 * the layout inflated, and unbind may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DrawMoneyActivityAgent_ViewBinding implements Unbinder {
  private DrawMoneyActivityAgent target;

  /**
   * Holds the commit view so unbind can remove its listener.
   */
  private View view7f090951;

  /**
   * Holds the all-amount view for the same reason.
   */
  private View view7f09091a;

  /**
   * Holds the edit-account row for the same reason.
   */
  private View view7f090490;

  public DrawMoneyActivityAgent_ViewBinding(DrawMoneyActivityAgent target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyActivityAgent_ViewBinding(final DrawMoneyActivityAgent target, View source) {
    this.target = target;

    // Reused for each click-target lookup before the view is copied into its own field.
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_account_msg = Utils.findRequiredViewAsType(source, R.id.tv_account_msg, "field 'tv_account_msg'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // findRequiredView fails if the id is missing; the label names the onClick method for that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    view7f090951 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // dispatched, so a double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view7f09091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "method 'onClick'");
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrawMoneyActivityAgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_money = null;
    target.tv_account_msg = null;
    target.editMoney = null;

    // Listeners are removed before the fields are nulled, so these views no longer call into the
    // activity.
    view7f090951.setOnClickListener(null);
    view7f090951 = null;
    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
  }
}
