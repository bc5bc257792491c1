/*
 * Binds the eight views of one offer-row holder from its inflated item view, and releases them
 * again. The constructor looks up each view by id and stores it on the holder's fields. unbind
 * clears those fields and the stored target, so each binding can be unbound only once.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ActivityAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as already cleared.
   */
  private ActivityAdapter.MainJobListHolder target;

  public ActivityAdapter$MainJobListHolder_ViewBinding(ActivityAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has this id or the view is not a RelativeLayout; the
    // quoted field name is used in that error message.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_day_num = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tv_day_num'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
    target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    target.tv_xsqg = Utils.findRequiredViewAsType(source, R.id.tv_xsqg, "field 'tv_xsqg'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.rl_bg = null;
    target.tv_day_num = null;
    target.tv_tag = null;
    target.tv_price = null;
    target.tv_price2 = null;
    target.tv_price3 = null;
    target.tv_xsqg = null;
  }
}
