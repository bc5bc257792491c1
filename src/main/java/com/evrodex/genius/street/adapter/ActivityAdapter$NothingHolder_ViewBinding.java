/*
 * Binds the empty-state holder's image and text views from its item view by id, and clears both
 * fields again when unbind is called.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ActivityAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.NothingHolder target;

  public ActivityAdapter$NothingHolder_ViewBinding(ActivityAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.NothingHolder target = this.target;
    // Nulling this.target before clearing the fields makes any repeated unbind hit the check above
    // and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
