/*
 * Fills the image and text fields of MainShiyyAdapter's empty-list holder from the row view by id.
 * It clears them again on unbind, which may run only once since the stored target is set to null
 * first.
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
import com.evrodex.genius.street.adapter.MainShiyyAdapter.NothingHolder;

public class MainShiyyAdapter$NothingHolder_ViewBinding implements Unbinder {
  private NothingHolder target;

  @UiThread
  public MainShiyyAdapter$NothingHolder_ViewBinding(NothingHolder target, View source) {
    this.target = target;

    // Both views must be present in the nothing_layout that the adapter inflates for this holder.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
