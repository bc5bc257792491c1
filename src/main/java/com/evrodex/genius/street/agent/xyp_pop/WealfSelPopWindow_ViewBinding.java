/*
 * Connects the four widget fields of WealfSelPopWindow to views found by id inside the inflated
 * layout. unbind sets those fields back to null and drops the reference to the popup, so binding
 * and unbinding form a one-time pair.
 */
package com.evrodex.genius.street.agent.xyp_pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WealfSelPopWindow_ViewBinding implements Unbinder {
  private WealfSelPopWindow target;

  public WealfSelPopWindow_ViewBinding(WealfSelPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is of
    // another type, so a layout change that removes one of these ids fails here.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  public void unbind() {
    WealfSelPopWindow target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.imgClose = null;
    target.tvReset = null;
    target.tvOk = null;
  }
}
