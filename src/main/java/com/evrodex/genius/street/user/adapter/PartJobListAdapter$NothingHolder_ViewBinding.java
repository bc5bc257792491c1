/*
 * Binds the empty-state row's image and text views into PartJobListAdapter.NothingHolder when
 * ButterKnife.bind runs in its constructor, and nulls them again on unbind; construction fails if
 * either id is missing from the row.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PartJobListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private PartJobListAdapter.NothingHolder target;

  public PartJobListAdapter$NothingHolder_ViewBinding(PartJobListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    PartJobListAdapter.NothingHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
