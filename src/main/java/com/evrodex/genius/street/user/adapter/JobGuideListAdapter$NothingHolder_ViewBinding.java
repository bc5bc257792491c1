/*
 * Connects the placeholder row's image and text views to a NothingHolder and releases them again.
 * The constructor fails fast on a missing or mistyped view, and unbind clears both fields and
 * throws if called a second time.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobGuideListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobGuideListAdapter.NothingHolder target;

  public JobGuideListAdapter$NothingHolder_ViewBinding(JobGuideListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobGuideListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind hit the check above.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
