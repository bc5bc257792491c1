/*
 * Fills a NothingHolder's image and text fields from the placeholder row's views, and clears them
 * again on unbind. A second unbind throws.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzSendProgressListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JzSendProgressListAdapter.NothingHolder target;

  public JzSendProgressListAdapter$NothingHolder_ViewBinding(JzSendProgressListAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the placeholder layout must contain these two ids with these
    // view classes, or construction fails.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JzSendProgressListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
