/*
 * Binds and clears the two views of the empty-list row holder. The constructor looks up the image
 * and the text by id in the row view and stores them in the holder. unbind nulls both fields and
 * drops the holder reference, so a second unbind throws.
 */
package com.evrodex.genius.street.adapter;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
