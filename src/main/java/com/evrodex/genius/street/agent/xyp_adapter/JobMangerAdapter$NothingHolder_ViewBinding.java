/*
 * Fills the empty-state holder's image and text fields from the row view by id, and sets them back
 * to null in unbind, which may run only once.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobMangerAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobMangerAdapter.NothingHolder target;

  public JobMangerAdapter$NothingHolder_ViewBinding(JobMangerAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    // Throws if tv_nothing is missing or is not a TextView.
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobMangerAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
