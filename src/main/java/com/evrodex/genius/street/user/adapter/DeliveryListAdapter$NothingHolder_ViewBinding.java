/*
 * Binds the empty-state image and text views of a NothingHolder from a row view by resource ID.
 * unbind clears both fields and the holder reference, so the binding can be released once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DeliveryListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private DeliveryListAdapter.NothingHolder target;

  public DeliveryListAdapter$NothingHolder_ViewBinding(DeliveryListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryListAdapter.NothingHolder target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
