/*
 * Butterknife binder for AddMoneyOkActivity with four required TextView lookups and no click
 * handlers. unbind nulls the same four fields, and a second unbind throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class AddMoneyOkActivity_ViewBinding implements Unbinder {
  private AddMoneyOkActivity target;

  public AddMoneyOkActivity_ViewBinding(AddMoneyOkActivity target) {
    // Uses the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyOkActivity_ViewBinding(final AddMoneyOkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view there is not a TextView.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMoneyOkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail the null check above.
    this.target = null;

    target.tv_page_name = null;
    target.tv_num = null;
    target.tv_price = null;
    target.tv_ok = null;
  }
}
