/*
 * Binds the empty-state image and text of SelResumeListAdapter.NothingHolder by id from its row
 * view, and clears both fields on unbind; a second unbind throws because target is already null.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelResumeListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SelResumeListAdapter.NothingHolder target;

  public SelResumeListAdapter$NothingHolder_ViewBinding(SelResumeListAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a nothing_layout missing either id fails when the holder is
    // created.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SelResumeListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
