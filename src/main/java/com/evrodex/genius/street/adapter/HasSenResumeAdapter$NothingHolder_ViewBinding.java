/*
 * Binds the placeholder image and text of the nothing layout into a
 * HasSenResumeAdapter.NothingHolder, and clears both fields again on unbind.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HasSenResumeAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HasSenResumeAdapter.NothingHolder target;

  @UiThread
  public HasSenResumeAdapter$NothingHolder_ViewBinding(HasSenResumeAdapter.NothingHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source or holds a view of another class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasSenResumeAdapter.NothingHolder target = this.target;
    // A cleared target marks this binding as used up, so a repeated unbind fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
