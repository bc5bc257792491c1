/*
 * Connects PerfectJobIntentionAttachActivity to its layout with ButterKnife. The constructor looks
 * up each required view by resource id and stores it into the activity's fields. Eight clickable
 * views get a debouncing listener that forwards to the activity's single onClick, and eight
 * private fields keep those views so unbind can remove their listeners later. unbind may run only
 * once; afterwards all the activity's bound view fields are null and no bound view calls back into
 * it.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * One instance serves one activity, and holding it keeps target and the clickable views reachable
 * until unbind runs.
 */
public class PerfectJobIntentionAttachActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private PerfectJobIntentionAttachActivity target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, because unbind must call
   * setOnClickListener(null) on it; for ll_return no activity field holds that view at all.
   */
  private View cityClickView;

  private View jobClickView;

  private View jobCategoryClickView;

  private View moneyClickView;

  private View nextClickView;

  private View saveClickView;

  private View returnClickView;

  private View upClickView;

  public PerfectJobIntentionAttachActivity_ViewBinding(PerfectJobIntentionAttachActivity target) {
    // The decor view is the search root, so the layout must already be set with setContentView, or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectJobIntentionAttachActivity_ViewBinding(final PerfectJobIntentionAttachActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException carrying the quoted description if
    // the id is missing from source or the view is not a TextView, so a layout mismatch surfaces
    // here rather than as a later null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Clickable views are found once as a plain View; castView then type-checks it for the field,
    // while the same object also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_city, "field 'tv_perfect_job_intention_city' and method 'onClick'");
    target.tv_perfect_job_intention_city = Utils.castView(view, R.id.tv_perfect_job_intention_city, "field 'tv_perfect_job_intention_city'", TextView.class);
    cityClickView = view;
    // DebouncingOnClickListener blocks further debounced clicks, on this or any other such view,
    // until a posted re-enable runs on the main thread, so a double tap does not run onClick
    // twice; p0 is the clicked view, which onClick tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_job, "field 'tv_perfect_job_intention_job' and method 'onClick'");
    target.tv_perfect_job_intention_job = Utils.castView(view, R.id.tv_perfect_job_intention_job, "field 'tv_perfect_job_intention_job'", TextView.class);
    jobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_job_category, "field 'tv_perfect_job_intention_job_category' and method 'onClick'");
    target.tv_perfect_job_intention_job_category = Utils.castView(view, R.id.tv_perfect_job_intention_job_category, "field 'tv_perfect_job_intention_job_category'", TextView.class);
    jobCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "field 'iv_personal_data_next' and method 'onClick'");
    // The view with this id is cast to TextView, so it has to be a TextView or a subclass, or the
    // cast check throws.
    target.iv_personal_data_next = Utils.castView(view, R.id.iv_personal_data_next, "field 'iv_personal_data_next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    upClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlStep and the twelve tip layouts bound below get no listener, so none of them has a
    // matching ...ClickView field.
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    moneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_city_tip = Utils.findRequiredViewAsType(source, R.id.rl_city_tip, "field 'rl_city_tip'", RelativeLayout.class);
    target.ll_city_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_city_tip_success, "field 'll_city_tip_success'", LinearLayout.class);
    target.ll_city_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_city_tip_fail, "field 'll_city_tip_fail'", LinearLayout.class);
    target.rl_category_tip = Utils.findRequiredViewAsType(source, R.id.rl_category_tip, "field 'rl_category_tip'", RelativeLayout.class);
    target.ll_category_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_category_tip_success, "field 'll_category_tip_success'", LinearLayout.class);
    target.ll_category_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_category_tip_fail, "field 'll_category_tip_fail'", LinearLayout.class);
    target.rl_job_tip = Utils.findRequiredViewAsType(source, R.id.rl_job_tip, "field 'rl_job_tip'", RelativeLayout.class);
    target.ll_job_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_job_tip_success, "field 'll_job_tip_success'", LinearLayout.class);
    target.ll_job_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_job_tip_fail, "field 'll_job_tip_fail'", LinearLayout.class);
    target.rl_money_tip = Utils.findRequiredViewAsType(source, R.id.rl_money_tip, "field 'rl_money_tip'", RelativeLayout.class);
    target.ll_money_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_money_tip_success, "field 'll_money_tip_success'", LinearLayout.class);
    target.ll_money_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_money_tip_fail, "field 'll_money_tip_fail'", LinearLayout.class);
    // The description names no field, so this view is bound only for its click and stays reachable
    // only through returnClickView.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectJobIntentionAttachActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the double-call check still holds even if a
    // later line throws.
    this.target = null;

    target.tv_page_name = null;
    target.tv_perfect_job_intention_city = null;
    target.tv_perfect_job_intention_job = null;
    target.tv_perfect_job_intention_job_category = null;
    target.iv_personal_data_next = null;
    target.tv_up = null;
    target.rlStep = null;
    target.tv_money = null;
    target.tv_save = null;
    target.rl_city_tip = null;
    target.ll_city_tip_success = null;
    target.ll_city_tip_fail = null;
    target.rl_category_tip = null;
    target.ll_category_tip_success = null;
    target.ll_category_tip_fail = null;
    target.rl_job_tip = null;
    target.ll_job_tip_success = null;
    target.ll_job_tip_fail = null;
    target.rl_money_tip = null;
    target.ll_money_tip_success = null;
    target.ll_money_tip_fail = null;

    // Each anonymous listener captures target, so detaching them stops late clicks from reaching
    // an activity whose view fields are now null.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    jobClickView.setOnClickListener(null);
    jobClickView = null;
    jobCategoryClickView.setOnClickListener(null);
    jobCategoryClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    upClickView.setOnClickListener(null);
    upClickView = null;
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
  }
}
