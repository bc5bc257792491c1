/*
 * Connects an EducationExperienceActivity to its layout. The constructor finds eight views by id,
 * assigns them to the activity's fields, and attaches debounced click listeners to six views. All
 * six listeners call the activity's onClick(View), whose switch picks the action from the view id.
 * unbind nulls those fields and removes the listeners, and a binding may be unbound only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EducationExperienceActivity_ViewBinding implements Unbinder {
  private EducationExperienceActivity target;

  /**
   * The six clickable views are kept here only so unbind can remove their listeners; views bound
   * just as fields are not stored here.
   */
  private View view7f080148;

  private View view7f080129;

  private View view7f08012b;

  private View view7f080122;

  private View view7f08011f;

  private View view7f080120;

  /**
   * Searches from the window's decor view, so setContentView must have run first; any missing
   * required view makes construction throw.
   */
  public EducationExperienceActivity_ViewBinding(EducationExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EducationExperienceActivity_ViewBinding(final EducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_major_name = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tv_major_name'", TextView.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
    // A view that is both a field and a click target is found once and cast for the field, and
    // that same instance gets the listener, so the field and the clickable view are the same
    // object.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school_time_start, "field 'tv_school_time_start' and method 'onClick'");
    target.tv_school_time_start = Utils.castView(view, R.id.tv_school_time_start, "field 'tv_school_time_start'", TextView.class);
    view7f080129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_time_end, "field 'tv_school_time_end' and method 'onClick'");
    target.tv_school_time_end = Utils.castView(view, R.id.tv_school_time_end, "field 'tv_school_time_end'", TextView.class);
    view7f08012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three rows are click targets only and have no fields in the activity; its onClick
    // routes them by id to the school screen, the major screen and the degree popup.
    view = Utils.findRequiredView(source, R.id.rl_school_name, "method 'onClick'");
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_major_name, "method 'onClick'");
    view7f08011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_degree, "method 'onClick'");
    view7f080120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EducationExperienceActivity target = this.target;
    // Nulling target before anything else makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_school_name = null;
    target.tv_major_name = null;
    target.tv_degree = null;
    target.tv_add = null;
    target.ll_right = null;
    target.tv_school_time_start = null;
    target.tv_school_time_end = null;

    // Each anonymous listener captures the activity, so clearing them stops the views from keeping
    // it reachable.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080129.setOnClickListener(null);
    view7f080129 = null;
    view7f08012b.setOnClickListener(null);
    view7f08012b = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f08011f.setOnClickListener(null);
    view7f08011f = null;
    view7f080120.setOnClickListener(null);
    view7f080120 = null;
  }
}
