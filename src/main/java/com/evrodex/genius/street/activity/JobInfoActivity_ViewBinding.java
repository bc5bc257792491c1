/*
 * Connects a JobInfoActivity to its layout. The constructor looks up each view by id under a root
 * view and stores it in the activity's fields. On seven of those views it sets a debounced click
 * listener, and every one of them forwards to the activity's single onClick(View). The seven
 * clicked views are also kept in this object's own fields so unbind can later detach their
 * listeners. The binding is built once and unbound once; after unbind the activity's view fields
 * are null and a second unbind throws.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JobInfoActivity target;

  /**
   * This field and the six like it below each keep a view that was given a click listener, so
   * unbind can remove that listener again; view7f090585 is the only reference to its view, since
   * the activity has no field for it.
   */
  private View view7f090340;

  private View view7f090354;

  private View view7f090352;

  private View view7f0900b0;

  private View view7f0900af;

  private View view7f0903cc;

  private View view7f090585;

  public JobInfoActivity_ViewBinding(JobInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content rather than in one subtree.
    this(target, target.getWindow().getDecorView());
  }

  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the field when the
    // id is absent under source or the view is not of the requested type, so a layout missing any
    // one of these ids stops binding at that line.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.iv_job_info_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo, "field 'iv_job_info_company_logo'", ImageView.class);
    target.tv_job_info_company_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name, "field 'tv_job_info_company_name'", TextView.class);
    target.tv_job_info_company_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info, "field 'tv_job_info_company_info'", TextView.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
    target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    // A clickable view is fetched once untyped and then cast for the field, so the field and the
    // listener share one instance; DebouncingOnClickListener ignores further clicks on any
    // debounced view until a runnable it posts to the clicked view has run.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'iv_three' and method 'onClick'");
    target.iv_three = Utils.castView(view, R.id.iv_three, "field 'iv_three'", ImageView.class);
    view7f090352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_job_info_to_company = Utils.findRequiredViewAsType(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery' and method 'onClick'");
    target.btn_job_info_delivery = Utils.castView(view, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_info_chat, "field 'btn_job_info_chat' and method 'onClick'");
    target.btn_job_info_chat = Utils.castView(view, R.id.btn_job_info_chat, "field 'btn_job_info_chat'", Button.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // The view with id ll_item_main fills the field rl_parent, and the error text names rl_parent,
    // so a missing view is reported by the field name rather than the id.
    view = Utils.findRequiredView(source, R.id.ll_item_main, "field 'rl_parent' and method 'onClick'");
    target.rl_parent = Utils.castView(view, R.id.ll_item_main, "field 'rl_parent'", LinearLayout.class);
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llViewParent = Utils.findRequiredViewAsType(source, R.id.ll_view_parent, "field 'llViewParent'", LinearLayout.class);
    target.llParentShare = Utils.findRequiredViewAsType(source, R.id.ll_parent_share, "field 'llParentShare'", LinearLayout.class);
    target.tvSarlary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSarlary'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_job_msg, "field 'tvMsg'", TextView.class);
    // viewTemp is bound as a plain View, so no type check is made for it.
    target.viewTemp = Utils.findRequiredView(source, R.id.viewTemp, "field 'viewTemp'");
    target.tv_exp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tv_exp'", TextView.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.mapWebView, "field 'mapWebView'", WebView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // rl_area is looked up only to receive the click listener; no activity field holds it, and the
    // error text mentions only the method.
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    view7f090585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any use after unbinding
    // fails fast on null.
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_job_info_salary = null;
    target.tv_job_info_info = null;
    target.iv_job_info_company_logo = null;
    target.tv_job_info_company_name = null;
    target.tv_job_info_company_info = null;
    target.tv_job_info_company_time = null;
    target.flowLayout = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.tv_area = null;
    target.iv_job_info_company_logo_ = null;
    target.tv_job_info_company_name_ = null;
    target.tv_job_info_company_info_ = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.ll_job_info_to_company = null;
    target.btn_job_info_delivery = null;
    target.btn_job_info_chat = null;
    target.ll_right = null;
    target.rl_parent = null;
    target.llViewParent = null;
    target.llParentShare = null;
    target.tvSarlary = null;
    target.tvInfo = null;
    target.tvMsg = null;
    target.viewTemp = null;
    target.tv_exp = null;
    target.mapWebView = null;
    target.ll_bottom = null;

    // Each kept view loses its listener so a later click no longer reaches the activity, and then
    // the reference is dropped; no null checks are needed, because an instance exists only if the
    // constructor set all seven fields.
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090352.setOnClickListener(null);
    view7f090352 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f090585.setOnClickListener(null);
    view7f090585 = null;
  }
}
