/*
 * Connects DrawMoneyActivity's annotated fields to views in its layout, routes four clickable
 * views to its onClick, and undoes all of this in unbind. Views are looked up by id under a root
 * view, and each required lookup fails if the id is missing or the view has the wrong type.
 * References to the clicked views are kept only so that unbind can detach their listeners.
 */
package com.evrodex.genius.street.activity;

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

  private View tvEditView;

  private View tvBandView;

  private View tvCommitView;

  private View tvAllView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public DrawMoneyActivity_ViewBinding(DrawMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyActivity_ViewBinding(final DrawMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_tota = Utils.findRequiredViewAsType(source, R.id.tv_tota, "field 'tv_tota'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_account = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    target.tv_account_msg = Utils.findRequiredViewAsType(source, R.id.tv_account_msg, "field 'tv_account_msg'", TextView.class);
    target.ll_input1 = Utils.findRequiredViewAsType(source, R.id.ll_input1, "field 'll_input1'", LinearLayout.class);
    target.ll_input2 = Utils.findRequiredViewAsType(source, R.id.ll_input2, "field 'll_input2'", LinearLayout.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.edit_ali_title = Utils.findRequiredViewAsType(source, R.id.edit_ali_title, "field 'edit_ali_title'", EditText.class);
    target.edit_ali_name = Utils.findRequiredViewAsType(source, R.id.edit_ali_name, "field 'edit_ali_name'", EditText.class);
    // tv_edit and tv_band are both fields and click targets, so one lookup serves for both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    // Every listener forwards to the same onClick, which dispatches on the view id; the debouncing
    // base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_band, "field 'tv_band' and method 'onClick'");
    target.tv_band = Utils.castView(view, R.id.tv_band, "field 'tv_band'", TextView.class);
    tvBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_commit and tv_all have no fields; only their click handling is bound, and the view is
    // kept for unbind.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_tota = null;
    target.tv_money = null;
    target.ll_account = null;
    target.tv_account_msg = null;
    target.ll_input1 = null;
    target.ll_input2 = null;
    target.editMoney = null;
    target.edit_ali_title = null;
    target.edit_ali_name = null;
    target.tv_edit = null;
    target.tv_band = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvBandView.setOnClickListener(null);
    tvBandView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
