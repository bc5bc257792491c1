/*
 * Binds the empty-state image and text of CompanyListAdapter.NothingHolder from its row by id.
 * unbind nulls both fields and the holder reference.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyListAdapter.NothingHolder target;

  public CompanyListAdapter$NothingHolder_ViewBinding(CompanyListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from the row or refers to a view of another class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.NothingHolder target = this.target;
    // Rejects a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
