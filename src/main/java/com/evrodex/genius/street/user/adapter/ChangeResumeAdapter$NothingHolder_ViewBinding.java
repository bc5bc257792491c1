/*
 * Binds the empty-state image and text of a ChangeResumeAdapter.NothingHolder from the source view
 * in the constructor, and unbind later nulls both holder fields and the target so the views can be
 * released.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChangeResumeAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ChangeResumeAdapter.NothingHolder target;

  public ChangeResumeAdapter$NothingHolder_ViewBinding(ChangeResumeAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeResumeAdapter.NothingHolder target = this.target;
    // Calling unbind twice throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
