/*
 * Butterknife binder for JobIntentionActivity: the constructor fills eight view fields and gives
 * six views a debouncing click listener. Each clicked view is also kept in its own field so that
 * unbind can detach the listener later. Every lookup is required and throws on a missing id, so
 * the layout must be in place before construction. unbind may run only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields, and sends the clicks of its
 * @OnClick ids to target.onClick; unbind clears them.
 */
public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a repeated unbind is detected.
   */
  private JobIntentionActivity target;

  /**
   * The row layouts are click targets but not activity fields, so these references are the only
   * way unbind can reach them.
   */
  private View viewRlLocation;

  private View viewRlJob;

  private View viewRlWage;

  private View viewRlType;

  private View viewRlIndustry;

  private View viewTvAdd;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_job_intention_location = Utils.findRequiredViewAsType(source, R.id.tv_job_intention_location, "field 'tv_job_intention_location'", TextView.class);
    target.tv_job_intention_job = Utils.findRequiredViewAsType(source, R.id.tv_job_intention_job, "field 'tv_job_intention_job'", TextView.class);
    target.tv_job_intention_wage = Utils.findRequiredViewAsType(source, R.id.tv_job_intention_wage, "field 'tv_job_intention_wage'", TextView.class);
    target.tv_job_intention_type = Utils.findRequiredViewAsType(source, R.id.tv_job_intention_type, "field 'tv_job_intention_type'", TextView.class);
    target.tv_job_intention_industry = Utils.findRequiredViewAsType(source, R.id.tv_job_intention_industry, "field 'tv_job_intention_industry'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_add is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    viewTvAdd = view;
    // The debouncing listener lets one click through and ignores further debounced clicks until
    // the main thread re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same onClick with the tapped view, so its id is what tells them
        // apart.
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The row has only a click binding, so findRequiredView is enough and no cast is made.
    view = Utils.findRequiredView(source, R.id.rl_job_intention_location, "method 'onClick'");
    viewRlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_intention_job, "method 'onClick'");
    viewRlJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_intention_wage, "method 'onClick'");
    viewRlWage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_intention_type, "method 'onClick'");
    viewRlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_intention_industry, "method 'onClick'");
    viewRlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobIntentionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binder stops holding the activity even while
    // the rest is cleared.
    this.target = null;

    target.tv_job_intention_location = null;
    target.tv_job_intention_job = null;
    target.tv_job_intention_wage = null;
    target.tv_job_intention_type = null;
    target.tv_job_intention_industry = null;
    target.ll_right = null;
    target.tv_add = null;
    target.tv_page_name = null;

    // Listeners are removed before the references are dropped, so none of these views can call
    // back into the released activity.
    viewRlLocation.setOnClickListener(null);
    viewRlLocation = null;
    viewRlJob.setOnClickListener(null);
    viewRlJob = null;
    viewRlWage.setOnClickListener(null);
    viewRlWage = null;
    viewRlType.setOnClickListener(null);
    viewRlType = null;
    viewRlIndustry.setOnClickListener(null);
    viewRlIndustry = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
