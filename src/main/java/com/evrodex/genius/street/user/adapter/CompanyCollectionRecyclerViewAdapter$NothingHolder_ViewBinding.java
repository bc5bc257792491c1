/*
 * Binds the empty-state image and text of CompanyCollectionRecyclerViewAdapter.NothingHolder from
 * its row by id. unbind nulls both fields and the holder reference.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyCollectionRecyclerViewAdapter.NothingHolder target;

  public CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding(
      CompanyCollectionRecyclerViewAdapter.NothingHolder target, View source) {
    this.target = target;

    // Construction throws if the row lacks either id or holds a view of a different class under
    // it.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.NothingHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
