/*
 * Wires a PerfectSchoolActivity to its layout: the school-experience edit field, the page title,
 * the right container and the add label become activity fields. The add label, the return row and
 * iv_personal_data_next each send debounced clicks to onClick. unbind nulls the four fields and
 * then removes the three listeners, throwing if already run.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PerfectSchoolActivity_ViewBinding implements Unbinder {
  private PerfectSchoolActivity target;

  private View llReturnView;

  private View ivPersonalDataNextView;

  private View tvAddView;

  public PerfectSchoolActivity_ViewBinding(PerfectSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectSchoolActivity_ViewBinding(final PerfectSchoolActivity target, View source) {
    this.target = target;

    View view;
    // Lookups with no click binding only fill fields and attach nothing.
    target.et_perfect_school_experience = Utils.findRequiredViewAsType(source, R.id.et_perfect_school_experience, "field 'et_perfect_school_experience'", EditText.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here iv_personal_data_next is bound for its click only, with no cast and no activity field,
    // so any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "method 'onClick'");
    ivPersonalDataNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectSchoolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_perfect_school_experience = null;
    target.tv_page_name = null;
    target.ll_right = null;
    target.tv_add = null;

    // Each of the three stored views has its listener cleared and its reference dropped, so no
    // captured target remains.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    ivPersonalDataNextView.setOnClickListener(null);
    ivPersonalDataNextView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
