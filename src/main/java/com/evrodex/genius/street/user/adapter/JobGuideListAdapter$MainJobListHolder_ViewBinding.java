/*
 * Wires the six views of a job-guide content row into a MainJobListHolder and later clears them.
 * The constructor looks up each id under the source view and casts it to the expected widget
 * class; Butter Knife's findRequiredViewAsType fails at once if a view is absent or of another
 * type. unbind nulls every field and may run only once per binding object.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobGuideListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobGuideListAdapter.MainJobListHolder target;

  public JobGuideListAdapter$MainJobListHolder_ViewBinding(JobGuideListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    JobGuideListAdapter.MainJobListHolder target = this.target;
    // target is nulled on the first call, so a second unbind on the same binding throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.tv_title = null;
    target.tv_type = null;
    target.tv_duration = null;
    target.iv_img = null;
    target.iv_play = null;
  }
}
