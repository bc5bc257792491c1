/*
 * Finds the empty-state icon and text by id in the row view and stores them on the holder. unbind
 * clears them again and throws if it is called a second time.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HomeSubListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeSubListAdapter.NothingHolder target;

  public HomeSubListAdapter$NothingHolder_ViewBinding(HomeSubListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both lookups are required. A missing id, or a view of another class, throws when the holder
    // is built.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSubListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
