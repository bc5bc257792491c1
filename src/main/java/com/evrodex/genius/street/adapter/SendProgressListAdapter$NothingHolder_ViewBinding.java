/*
 * Applies the same binding pattern to the holder of an empty-list row: the constructor looks up
 * one image view and one text view by id under source, failing if either is missing or mistyped,
 * and unbind clears both and throws if called again.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SendProgressListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SendProgressListAdapter.NothingHolder target;

  public SendProgressListAdapter$NothingHolder_ViewBinding(SendProgressListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SendProgressListAdapter.NothingHolder target = this.target;
    // A null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
