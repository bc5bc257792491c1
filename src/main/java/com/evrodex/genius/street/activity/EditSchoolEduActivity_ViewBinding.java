/*
 * Connects EditSchoolEduActivity's annotated fields to views in its layout and sends clicks on the
 * save button, the school row and the major row to its onClick; unbind reverses this. Each
 * required view must exist with the expected type, or binding fails at the lookup.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EditSchoolEduActivity_ViewBinding implements Unbinder {
  private EditSchoolEduActivity target;

  private View tvAddView;

  private View rlSchoolView;

  private View rlMajorView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public EditSchoolEduActivity_ViewBinding(EditSchoolEduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSchoolEduActivity_ViewBinding(final EditSchoolEduActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_add is both a field and a click target, so its single lookup is cast for the field and
    // also given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // All three listeners call the same onClick, which dispatches on the clicked view's id.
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
    // The school and major rows only take clicks: no field is assigned, and each view is kept just
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rl_school, "method 'onClick'");
    rlSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_major, "method 'onClick'");
    rlMajorView = view;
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

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlSchoolView.setOnClickListener(null);
    rlSchoolView = null;
    rlMajorView.setOnClickListener(null);
    rlMajorView = null;
  }
}
