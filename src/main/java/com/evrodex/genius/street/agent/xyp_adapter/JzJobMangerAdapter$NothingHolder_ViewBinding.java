/*
 * Wires the image and text views of the empty-list row into a JzJobMangerAdapter.NothingHolder,
 * and clears them again on unbind. Both ids must exist in the inflated layout or the lookup
 * throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzJobMangerAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JzJobMangerAdapter.NothingHolder target;

  public JzJobMangerAdapter$NothingHolder_ViewBinding(JzJobMangerAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // The lookup runs within source, the inflated nothing_layout view passed in by the holder.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JzJobMangerAdapter.NothingHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
