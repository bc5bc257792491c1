/*
 * Connects an EditSchoolEduActivity to its inflated layout. The constructor looks up eight views
 * by id and stores them in the activity's fields. It also attaches debounced click listeners to
 * three views, and all three call the activity's single onClick(View). unbind reverses all of this
 * and may be called only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EditSchoolEduActivity_ViewBinding implements Unbinder {
  private EditSchoolEduActivity target;

  /**
   * The three clickable views are kept here only so unbind can later strip their listeners; views
   * bound purely as fields live only in the activity.
   */
  private View view7f080148;

  private View view7f080116;

  private View view7f08011d;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set; any
   * required view that is missing makes the lookup throw instead of leaving a null field.
   */
  public EditSchoolEduActivity_ViewBinding(EditSchoolEduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSchoolEduActivity_ViewBinding(final EditSchoolEduActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_add is both a field and a click target, so it is found once as a plain View and cast for
    // the field, and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
    target.tv_major_name = Utils.findRequiredViewAsType(source, R.id.tv_major_name, "field 'tv_major_name'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    target.tv_time_end = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
    // rl_school and rl_major are click targets only, so no activity field is set for them; the
    // View passed to onClick is the only thing that tells the clicked rows apart.
    view = Utils.findRequiredView(source, R.id.rl_school, "method 'onClick'");
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_major, "method 'onClick'");
    view7f08011d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSchoolEduActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.tv_add = null;
    target.tv_school_name = null;
    target.tv_major_name = null;
    target.tv_xueli = null;
    target.tv_time_start = null;
    target.tv_time_end = null;

    // Each anonymous listener captures the final target, so removing the listeners stops these
    // views from keeping the activity reachable.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f08011d.setOnClickListener(null);
    view7f08011d = null;
  }
}
