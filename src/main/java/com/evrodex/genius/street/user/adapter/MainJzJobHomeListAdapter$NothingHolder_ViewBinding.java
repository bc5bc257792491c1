/*
 * Binds the image and text views of the empty-data row to the holder's fields and clears them
 * again on unbind. Unbinding twice throws, because the first call nulls the target reference.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MainJzJobHomeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MainJzJobHomeListAdapter.NothingHolder target;

  public MainJzJobHomeListAdapter$NothingHolder_ViewBinding(MainJzJobHomeListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views are required. A missing id or a different view class makes ButterKnife throw
    // while the holder is being created.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJzJobHomeListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
