/*
 * Connects DailiJzJobInfoActivity's job detail views, such as text, images, tag row, list, map web
 * view and bottom bar, to views found by id. It also sends clicks on ll_item_main, rl_area and
 * tv_share to the activity's single onClick. unbind reverses this once: it nulls every field and
 * detaches every listener, and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DailiJzJobInfoActivity_ViewBinding implements Unbinder {
  private DailiJzJobInfoActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners. The activity has no
   * fields for them.
   */
  private View llItemMainView;

  private View rlAreaView;

  private View tvShareView;

  public DailiJzJobInfoActivity_ViewBinding(DailiJzJobInfoActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DailiJzJobInfoActivity_ViewBinding(final DailiJzJobInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A view that is missing from the layout, or has a different class,
    // stops binding with an error that names the field in the quoted text.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
    target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
    target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
    target.tv_job_info_company_tag_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_tag_str, "field 'tv_job_info_company_tag_str'", TextView.class);
    target.tv_job_info_company_financing_type_str = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_financing_type_str, "field 'tv_job_info_company_financing_type_str'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.tv_company_tip = Utils.findRequiredViewAsType(source, R.id.tv_company_tip, "field 'tv_company_tip'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
    // The map is shown in a WebView taken from the same layout as the other fields.
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    // All three click targets share one onClick, so the activity tells them apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.ll_item_main, "method 'onClick'");
    llItemMainView = view;
    // The debouncing listener drops a click that comes in right after another one, which prevents
    // double actions such as sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    rlAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiJzJobInfoActivity target = this.target;
    // target is cleared just below, so a repeated unbind call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is unbound.
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_job_info_salary = null;
    target.tv_settlement_type = null;
    target.tv_end_time = null;
    target.tv_job_info_info = null;
    target.iv_job_info_company_logo = null;
    target.tv_job_info_company_name = null;
    target.tv_job_info_company_info = null;
    target.tv_job_info_company_tag_str = null;
    target.tv_job_info_company_financing_type_str = null;
    target.ll_tag = null;
    target.tv_job_info_company_time = null;
    target.tv_company_tip = null;
    target.rcv = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.tv_area = null;
    target.tv_exp = null;
    target.mapWebView = null;
    target.rl_bottom = null;
    target.iv_one = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    llItemMainView.setOnClickListener(null);
    llItemMainView = null;
    rlAreaView.setOnClickListener(null);
    rlAreaView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
