/*
 * Fills the two placeholder views of a NothingHolder from nothing_layout and clears them on
 * unbind, in the same way as the content holder binding.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HomeSchoolDetailListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private HomeSchoolDetailListAdapter.NothingHolder target;

  public HomeSchoolDetailListAdapter$NothingHolder_ViewBinding(HomeSchoolDetailListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks the id or the view has a different type.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSchoolDetailListAdapter.NothingHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
