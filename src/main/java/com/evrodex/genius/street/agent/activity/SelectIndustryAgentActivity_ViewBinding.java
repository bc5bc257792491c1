/*
 * Binds the activity's views for Butter Knife. The constructor looks up each view in the source
 * view, assigns it to the matching activity field, and sends clicks on the four clickable views to
 * the activity's onClick. unbind reverses this by clearing the fields and removing the listeners,
 * and it can run only once.
 */
package com.evrodex.genius.street.agent.activity;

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

public class SelectIndustryAgentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings are already cleared.
   */
  private SelectIndustryAgentActivity target;

  /**
   * Each clicked view is kept so that unbind can remove its listener.
   */
  private View view7f09091a;

  private View view7f090514;

  private View view7f090452;

  private View view7f090b15;

  public SelectIndustryAgentActivity_ViewBinding(SelectIndustryAgentActivity target) {
    // With no source given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryAgentActivity_ViewBinding(final SelectIndustryAgentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // puts the quoted description in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    // tv_all is both a field and a click target, so it is looked up once, cast, stored on the
    // activity and also kept here.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    view7f09091a = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards a click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_middlo_content, "field 'll_content'", LinearLayout.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // viewEmpty is kept as a plain View, so no cast is needed.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    // The return, back and confirm views only handle clicks; they are kept here and never stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_backe_top, "method 'onClick'");
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_industry_true, "method 'onClick'");
    view7f090b15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndustryAgentActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared and every click listener is removed, so no view keeps
    // a reference to the activity.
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

    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f090b15.setOnClickListener(null);
    view7f090b15 = null;
  }
}
