/*
 * Binds the company list adapter's empty-state holder to its image and text views, and unbind
 * clears both fields after dropping its holder reference.
 */
package com.evrodex.genius.street.adapter;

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

    // Both ids must be present in the inflated layout.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.NothingHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
