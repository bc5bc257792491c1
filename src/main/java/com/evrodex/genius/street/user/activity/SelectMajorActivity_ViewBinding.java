/*
 * Binds SelectMajorActivity's title and two lists by id and sends clicks on the return area and
 * the confirm button to its onClick through debounced listeners. Those two views have no activity
 * field, so this object keeps them to detach the listeners in unbind, which clears everything and
 * throws if run twice.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelectMajorActivity_ViewBinding implements Unbinder {
  private SelectMajorActivity target;

  private View llReturnView;

  private View tvSelectIndustryTrueView;

  public SelectMajorActivity_ViewBinding(SelectMajorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectMajorActivity_ViewBinding(final SelectMajorActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    View view;
    // A missing id raises an exception at bind time rather than leaving a null view.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_industry_true, "method 'onClick'");
    tvSelectIndustryTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMajorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_industry = null;
    target.lv_industry_inner = null;

    // Removing the listeners drops their hold on the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSelectIndustryTrueView.setOnClickListener(null);
    tvSelectIndustryTrueView = null;
  }
}
