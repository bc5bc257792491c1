/*
 * Finds the image and text views of the empty-result holder by resource id and assigns them to its
 * fields. unbind() nulls both, and a second unbind() throws IllegalStateException because the held
 * target is already gone.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MainJobHomeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MainJobHomeListAdapter.NothingHolder target;

  public MainJobHomeListAdapter$NothingHolder_ViewBinding(
      MainJobHomeListAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJobHomeListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the guard above catch any repeat call.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
