/*
 * Binds the two empty-state views of a HasSenResumeAdapter.NothingHolder, an image and a text, by
 * id from the row view, and unbind clears them again, throwing IllegalStateException if called a
 * second time.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HasSenResumeAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HasSenResumeAdapter.NothingHolder target;

  public HasSenResumeAdapter$NothingHolder_ViewBinding(HasSenResumeAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    HasSenResumeAdapter.NothingHolder target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
