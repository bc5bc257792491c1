/*
 * Binds the close, confirm, list and title views of the job list screen into the activity's fields
 * and attaches no click listeners. unbind nulls the four fields, and it throws if called a second
 * time.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobListActivity_ViewBinding implements Unbinder {
  private JobListActivity target;

  public JobListActivity_ViewBinding(JobListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here because no listener closure captures it; only lookups and casts
   * happen.
   */
  public JobListActivity_ViewBinding(JobListActivity target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    JobListActivity target = this.target;
    // Same one-shot rule as the other binders: unbind after unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_confirm = null;
    target.rcv = null;
    target.tv_title = null;
  }
}
