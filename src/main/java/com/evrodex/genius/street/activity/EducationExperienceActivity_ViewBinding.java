/*
 * Connects the activity's fields and click handler to views under a root view. Each view is looked
 * up by id and cast to TextView or LinearLayout. Six views get a DebouncingOnClickListener that
 * forwards to the activity's onClick. Those six views are kept in fields so unbind can remove the
 * listeners and clear the activity's view fields, and unbind may run only once per binding.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EducationExperienceActivity_ViewBinding implements Unbinder {
  private EducationExperienceActivity target;

  private View view7f0906f0;

  private View view7f0907fb;

  private View view7f0907fa;

  private View view7f0905b6;

  private View view7f0905a3;

  private View view7f09058f;

  public EducationExperienceActivity_ViewBinding(EducationExperienceActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EducationExperienceActivity_ViewBinding(final EducationExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view has another type. The quoted text
    // names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_major_name = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tv_major_name'", TextView.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tv_degree'", TextView.class);
    // tv_add is both a field and a click target, so it is found once, cast for the field, and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f0906f0 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onClick, which is
    // the activity's single dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school_time_start, "field 'tv_school_time_start' and method 'onClick'");
    target.tv_school_time_start = Utils.castView(view, R.id.tv_school_time_start, "field 'tv_school_time_start'", TextView.class);
    view7f0907fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_time_end, "field 'tv_school_time_end' and method 'onClick'");
    target.tv_school_time_end = Utils.castView(view, R.id.tv_school_time_end, "field 'tv_school_time_end'", TextView.class);
    view7f0907fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three rl_ rows are only click targets. They have no field, so they are kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_school_name, "method 'onClick'");
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_major_name, "method 'onClick'");
    view7f0905a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_degree, "method 'onClick'");
    view7f09058f = view;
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
    // A second unbind throws, because the first one clears target.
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

    // Removing each listener drops its reference to the activity, and nulling the view fields
    // releases the views.
    view7f0906f0.setOnClickListener(null);
    view7f0906f0 = null;
    view7f0907fb.setOnClickListener(null);
    view7f0907fb = null;
    view7f0907fa.setOnClickListener(null);
    view7f0907fa = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0905a3.setOnClickListener(null);
    view7f0905a3 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
  }
}
