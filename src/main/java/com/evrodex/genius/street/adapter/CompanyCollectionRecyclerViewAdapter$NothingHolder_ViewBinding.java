/*
 * Binds the empty-state holder of the company collection adapter to its image and text views by
 * id, and unbind sets both fields back to null.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyCollectionRecyclerViewAdapter.NothingHolder target;

  public CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding(CompanyCollectionRecyclerViewAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the inflated layout, or the lookup throws.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.NothingHolder target = this.target;
    // Clearing twice throws, since the first unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
