/*
 * Binds the image and text views of the empty-list row into a NothingHolder by id, and unbind
 * clears both fields again; unbind throws if it is called a second time.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobCollectionRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobCollectionRecyclerViewAdapter.NothingHolder target;

  public JobCollectionRecyclerViewAdapter$NothingHolder_ViewBinding(
      JobCollectionRecyclerViewAdapter.NothingHolder target, View source) {
    this.target = target;

    // Either lookup fails if the inflated layout lacks the id or holds a view of another class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobCollectionRecyclerViewAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
