/*
 * Wires a PerfectJobIntentionActivity to its layout. Nine views become activity fields: the page
 * title, the city, job-category and job labels, the money label, iv_personal_data_next, the save
 * label, the up label and rlStep. Eight views send debounced clicks to onClick, seven of those
 * fields and the field-less return row. unbind, allowed once, nulls the nine fields, then removes
 * the eight listeners.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PerfectJobIntentionActivity_ViewBinding implements Unbinder {
  private PerfectJobIntentionActivity target;

  /**
   * The eight View fields are kept so unbind can detach each listener; llReturnView is the only
   * one whose view has no matching activity field.
   */
  private View llReturnView;

  private View tvUpView;

  private View tvPerfectJobIntentionCityView;

  private View tvPerfectJobIntentionJobCategoryView;

  private View tvPerfectJobIntentionJobView;

  private View tvMoneyView;

  private View ivPersonalDataNextView;

  private View tvSaveView;

  public PerfectJobIntentionActivity_ViewBinding(PerfectJobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup runs in the order below, and an absent id or wrong view type throws
   * IllegalStateException naming the field, stopping the binding at that point.
   */
  public PerfectJobIntentionActivity_ViewBinding(final PerfectJobIntentionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_city, "field 'tv_perfect_job_intention_city' and method 'onClick'");
    target.tv_perfect_job_intention_city = Utils.castView(view, R.id.tv_perfect_job_intention_city, "field 'tv_perfect_job_intention_city'", TextView.class);
    tvPerfectJobIntentionCityView = view;
    // One onClick receives every click on this screen, so the activity must tell the city label,
    // the save label and the others apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_job_category, "field 'tv_perfect_job_intention_job_category' and method 'onClick'");
    target.tv_perfect_job_intention_job_category = Utils.castView(view, R.id.tv_perfect_job_intention_job_category, "field 'tv_perfect_job_intention_job_category'", TextView.class);
    tvPerfectJobIntentionJobCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_job_intention_job, "field 'tv_perfect_job_intention_job' and method 'onClick'");
    target.tv_perfect_job_intention_job = Utils.castView(view, R.id.tv_perfect_job_intention_job, "field 'tv_perfect_job_intention_job'", TextView.class);
    tvPerfectJobIntentionJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_personal_data_next is cast to TextView. If the layout held an ImageView under this id,
    // castView would throw IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "field 'iv_personal_data_next' and method 'onClick'");
    target.iv_personal_data_next = Utils.castView(view, R.id.iv_personal_data_next, "field 'iv_personal_data_next'", TextView.class);
    ivPersonalDataNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlStep is stored for the activity to use but gets no listener.
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    // The return row is bound for its click only. Its description lists just the method, and the
    // activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectJobIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this a second unbind throws, and the local target stays usable for the clearing that
    // follows.
    this.target = null;

    target.tv_page_name = null;
    target.tv_perfect_job_intention_city = null;
    target.tv_perfect_job_intention_job_category = null;
    target.tv_perfect_job_intention_job = null;
    target.tv_money = null;
    target.iv_personal_data_next = null;
    target.tv_save = null;
    target.tv_up = null;
    target.rlStep = null;

    // Listener views are cleared after the activity's fields. Their own fields are set to null so
    // this binding holds no view afterwards.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvPerfectJobIntentionCityView.setOnClickListener(null);
    tvPerfectJobIntentionCityView = null;
    tvPerfectJobIntentionJobCategoryView.setOnClickListener(null);
    tvPerfectJobIntentionJobCategoryView = null;
    tvPerfectJobIntentionJobView.setOnClickListener(null);
    tvPerfectJobIntentionJobView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    ivPersonalDataNextView.setOnClickListener(null);
    ivPersonalDataNextView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
