/*
 * Binds the two views of the empty-list row, an ImageView and a TextView, into a NothingHolder,
 * and clears them again in unbind, which fails if it is called a second time.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.user.adapter.MainSelJobHomeListAdapter.NothingHolder;

public class MainSelJobHomeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private NothingHolder target;

  @UiThread
  public MainSelJobHomeListAdapter$NothingHolder_ViewBinding(NothingHolder target, View source) {
    this.target = target;

    // Both ids must exist in source with these view types.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NothingHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
