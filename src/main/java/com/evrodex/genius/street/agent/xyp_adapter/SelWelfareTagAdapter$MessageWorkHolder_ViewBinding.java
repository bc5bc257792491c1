/*
 * Binds the single text field of SelWelfareTagAdapter.MessageWorkHolder by id from the tag view
 * and clears it on unbind; target is nulled first, so a second unbind throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelWelfareTagAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private SelWelfareTagAdapter.MessageWorkHolder target;

  public SelWelfareTagAdapter$MessageWorkHolder_ViewBinding(SelWelfareTagAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // Required lookup: item_select_bg_layout must contain this id as a TextView, or creating the
    // holder fails.
    target.iv_item_main_select = Utils.findRequiredViewAsType(source, R.id.iv_item_main_select, "field 'iv_item_main_select'", TextView.class);
  }

  @Override
  public void unbind() {
    SelWelfareTagAdapter.MessageWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_main_select = null;
  }
}
