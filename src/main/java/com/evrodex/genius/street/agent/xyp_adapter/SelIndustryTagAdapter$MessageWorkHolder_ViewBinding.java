/*
 * Attaches the tag text view to a SelIndustryTagAdapter row holder when ButterKnife.bind runs, and
 * clears it again on unbind.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelIndustryTagAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private SelIndustryTagAdapter.MessageWorkHolder target;

  public SelIndustryTagAdapter$MessageWorkHolder_ViewBinding(
      SelIndustryTagAdapter.MessageWorkHolder target, View source) {
    this.target = target;

    // If the layout lacks this id or the view is not a TextView, findRequiredViewAsType throws
    // with a message naming the field.
    target.iv_item_main_select = Utils.findRequiredViewAsType(source, R.id.iv_item_main_select, "field 'iv_item_main_select'", TextView.class);
  }

  @Override
  public void unbind() {
    SelIndustryTagAdapter.MessageWorkHolder target = this.target;
    // A second unbind is rejected because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_main_select = null;
  }
}
