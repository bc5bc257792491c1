/*
 * Binds the placeholder image and text of a NothingHolder from its row view by id, and unbind
 * clears both fields. A second unbind call throws because target is nulled on the first call.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ResumeListMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ResumeListMessageAdapter.NothingHolder target;

  public ResumeListMessageAdapter$NothingHolder_ViewBinding(
      ResumeListMessageAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both lookups are required, so the empty-state layout must contain iv_nothing and tv_nothing
    // with these types.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeListMessageAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
