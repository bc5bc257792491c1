/*
 * Binds the empty-result row's image and text views to their holder fields, and later clears them.
 * The constructor finds each view by id in source and casts it, throwing if one is missing. unbind
 * nulls both fields and can succeed only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class VipRechargeRecordAdapter$NothingHolder_ViewBinding implements Unbinder {
  private VipRechargeRecordAdapter.NothingHolder target;

  public VipRechargeRecordAdapter$NothingHolder_ViewBinding(
      VipRechargeRecordAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    VipRechargeRecordAdapter.NothingHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
