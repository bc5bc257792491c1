/*
 * Wires a SelectIndustryActivity to its layout. The constructor looks up each view by resource id,
 * stores it in the activity's fields, and attaches debounced click listeners that all go to the
 * activity's single onClick method. The views that carry a listener are also kept in this object's
 * own fields. Two of them, ll_backe_top and tv_select_industry_true, have no field on the
 * activity, and unbind needs all of them to detach the listeners. unbind may be called only once;
 * it clears the activity's view fields and the listeners so the layout no longer reaches the
 * activity.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private SelectIndustryActivity target;

  private View tvAllView;

  private View viewTopView;

  private View llBackeTopView;

  private View tvSelectIndustryTrueView;

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target) {
    // With no explicit root, lookups search the whole window's decor view, so every id below must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryActivity_ViewBinding(final SelectIndustryActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing, so
    // a layout without tv_all fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    // The debouncing listener filters rapid repeat taps before handing the tapped view to onClick,
    // which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    view = Utils.findRequiredView(source, R.id.view_top, "field 'view_top' and method 'onClick'");
    target.view_top = view;
    viewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_backe_top, "method 'onClick'");
    llBackeTopView = view;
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
    SelectIndustryActivity target = this.target;
    // A second unbind reaches here with target already null and throws, before it can touch the
    // nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_industry = null;
    target.lv_industry_inner = null;
    target.tv_all = null;
    target.ed_search = null;
    target.ll_content = null;
    target.ll_btm = null;
    target.srl = null;
    target.rcv = null;
    target.viewEmpty = null;
    target.view_top = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive it no longer keep it reachable.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    viewTopView.setOnClickListener(null);
    viewTopView = null;
    llBackeTopView.setOnClickListener(null);
    llBackeTopView = null;
    tvSelectIndustryTrueView.setOnClickListener(null);
    tvSelectIndustryTrueView = null;
  }
}
