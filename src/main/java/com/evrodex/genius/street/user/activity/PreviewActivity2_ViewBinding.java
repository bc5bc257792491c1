/*
 * Binds the views of a layout with three résumé variants (model1, model2 and model3) to fields on
 * PreviewActivity2, and routes three clickable views to its onClick. The constructor resolves
 * every id against one root view, stores each result in the activity's field, and attaches a
 * debounced click listener to ll_return, ll_print and tv_bottom. The binding keeps its own
 * references to those three clickable views. unbind() is the required counterpart: it clears the
 * activity's fields, detaches the listeners, and can run only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PreviewActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(), so null here means the bindings are gone
   * and a second unbind() must fail.
   */
  private PreviewActivity2 target;

  /**
   * Kept only so unbind() can remove the listener, which holds a reference to the activity.
   */
  private View llReturnView;

  private View llPrintView;

  /**
   * No field on the activity receives the bottom view, so this is the only handle unbind() has to
   * detach its listener.
   */
  private View tvBottomView;

  /**
   * Uses the window's decor view as the lookup root so any id in the activity's content can be
   * found. It must run after the content view is set, or the required lookups throw.
   */
  public PreviewActivity2_ViewBinding(PreviewActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, and the quoted
   * description goes into that error. A failure part-way leaves the earlier fields already
   * assigned on the activity.
   */
  public PreviewActivity2_ViewBinding(final PreviewActivity2 target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself, so a fast double tap triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, so the activity has to tell them apart
        // by the view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // The model1 group covers personal details, intentions, education, a work RecyclerView and a
    // picture. All are required, so the layout must contain each id even if a variant is hidden.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_name_model1 = Utils.findRequiredViewAsType(source, R.id.tv_name_model1, "field 'tv_name_model1'", TextView.class);
    target.tv_sex_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_sex_moedl1, "field 'tv_sex_moedl1'", TextView.class);
    target.tv_age_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_age_moedl1, "field 'tv_age_moedl1'", TextView.class);
    target.tv_phone_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_moedl1, "field 'tv_phone_moedl1'", TextView.class);
    target.tv_email_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_email_moedl1, "field 'tv_email_moedl1'", TextView.class);
    target.tv_edu_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_edu_moedl1, "field 'tv_edu_moedl1'", TextView.class);
    target.tv_major_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_major_moedl1, "field 'tv_major_moedl1'", TextView.class);
    target.tv_intention_job_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_intention_job_moedl1, "field 'tv_intention_job_moedl1'", TextView.class);
    target.tv_intention_salary_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_intention_salary_moedl1, "field 'tv_intention_salary_moedl1'", TextView.class);
    target.tv_intention_city_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_intention_city_moedl1, "field 'tv_intention_city_moedl1'", TextView.class);
    target.tv_intention_category_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_intention_category_moedl1, "field 'tv_intention_category_moedl1'", TextView.class);
    target.tv_school_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_school_moedl1, "field 'tv_school_moedl1'", TextView.class);
    target.tv_major2_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_major2_moedl1, "field 'tv_major2_moedl1'", TextView.class);
    target.tv_edu2_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_edu2_moedl1, "field 'tv_edu2_moedl1'", TextView.class);
    target.tv_school_time_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_school_time_moedl1, "field 'tv_school_time_moedl1'", TextView.class);
    target.tv_school_suffer_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_school_suffer_moedl1, "field 'tv_school_suffer_moedl1'", TextView.class);
    target.tv_work_suffer_nothing_model1 = Utils.findRequiredViewAsType(source, R.id.tv_work_suffer_nothing_model1, "field 'tv_work_suffer_nothing_model1'", TextView.class);
    target.tv_evaluate_moedl1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_moedl1, "field 'tv_evaluate_moedl1'", TextView.class);
    target.rcv_work_moedl1 = Utils.findRequiredViewAsType(source, R.id.rcv_work_moedl1, "field 'rcv_work_moedl1'", RecyclerView.class);
    target.iv_pic_moedl1 = Utils.findRequiredViewAsType(source, R.id.iv_pic_moedl1, "field 'iv_pic_moedl1'", ImageView.class);
    // The model2 group binds tv_base_info_moedl2 in place of the separate age, education, major
    // and intention views that model1 and model3 bind.
    target.tv_name_model2 = Utils.findRequiredViewAsType(source, R.id.tv_name_model2, "field 'tv_name_model2'", TextView.class);
    target.tv_sex_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_sex_moedl2, "field 'tv_sex_moedl2'", TextView.class);
    target.tv_phone_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_moedl2, "field 'tv_phone_moedl2'", TextView.class);
    target.tv_email_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_email_moedl2, "field 'tv_email_moedl2'", TextView.class);
    target.tv_base_info_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_base_info_moedl2, "field 'tv_base_info_moedl2'", TextView.class);
    target.tv_school_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_school_moedl2, "field 'tv_school_moedl2'", TextView.class);
    target.tv_major2_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_major2_moedl2, "field 'tv_major2_moedl2'", TextView.class);
    target.tv_edu2_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_edu2_moedl2, "field 'tv_edu2_moedl2'", TextView.class);
    target.tv_school_time_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_school_time_moedl2, "field 'tv_school_time_moedl2'", TextView.class);
    target.tv_school_suffer_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_school_suffer_moedl2, "field 'tv_school_suffer_moedl2'", TextView.class);
    target.tv_work_suffer_nothing_model2 = Utils.findRequiredViewAsType(source, R.id.tv_work_suffer_nothing_model2, "field 'tv_work_suffer_nothing_model2'", TextView.class);
    target.tv_evaluate_moedl2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_moedl2, "field 'tv_evaluate_moedl2'", TextView.class);
    target.rcv_work_moedl2 = Utils.findRequiredViewAsType(source, R.id.rcv_work_moedl2, "field 'rcv_work_moedl2'", RecyclerView.class);
    target.iv_pic_moedl2 = Utils.findRequiredViewAsType(source, R.id.iv_pic_moedl2, "field 'iv_pic_moedl2'", ImageView.class);
    // The three variant containers are bound like the other fields, so the activity can switch
    // them without looking anything up again.
    target.ll_model1 = Utils.findRequiredViewAsType(source, R.id.ll_model1, "field 'll_model1'", LinearLayout.class);
    target.ll_model2 = Utils.findRequiredViewAsType(source, R.id.ll_model2, "field 'll_model2'", LinearLayout.class);
    target.ll_model3 = Utils.findRequiredViewAsType(source, R.id.ll_model3, "field 'll_model3'", LinearLayout.class);
    // The model3 group mirrors model1 field for field, with the suffix 3.
    target.tv_name_model3 = Utils.findRequiredViewAsType(source, R.id.tv_name_model3, "field 'tv_name_model3'", TextView.class);
    target.tv_sex_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_sex_moedl3, "field 'tv_sex_moedl3'", TextView.class);
    target.tv_age_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_age_moedl3, "field 'tv_age_moedl3'", TextView.class);
    target.tv_phone_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_moedl3, "field 'tv_phone_moedl3'", TextView.class);
    target.tv_email_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_email_moedl3, "field 'tv_email_moedl3'", TextView.class);
    target.tv_edu_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_edu_moedl3, "field 'tv_edu_moedl3'", TextView.class);
    target.tv_major_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_major_moedl3, "field 'tv_major_moedl3'", TextView.class);
    target.tv_intention_job_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_intention_job_moedl3, "field 'tv_intention_job_moedl3'", TextView.class);
    target.tv_intention_salary_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_intention_salary_moedl3, "field 'tv_intention_salary_moedl3'", TextView.class);
    target.tv_intention_city_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_intention_city_moedl3, "field 'tv_intention_city_moedl3'", TextView.class);
    target.tv_intention_category_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_intention_category_moedl3, "field 'tv_intention_category_moedl3'", TextView.class);
    target.tv_school_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_school_moedl3, "field 'tv_school_moedl3'", TextView.class);
    target.tv_major2_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_major2_moedl3, "field 'tv_major2_moedl3'", TextView.class);
    target.tv_edu2_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_edu2_moedl3, "field 'tv_edu2_moedl3'", TextView.class);
    target.tv_school_time_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_school_time_moedl3, "field 'tv_school_time_moedl3'", TextView.class);
    target.tv_school_suffer_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_school_suffer_moedl3, "field 'tv_school_suffer_moedl3'", TextView.class);
    target.tv_work_suffer_nothing_model3 = Utils.findRequiredViewAsType(source, R.id.tv_work_suffer_nothing_model3, "field 'tv_work_suffer_nothing_model3'", TextView.class);
    target.tv_evaluate_moedl3 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_moedl3, "field 'tv_evaluate_moedl3'", TextView.class);
    target.rcv_work_moedl3 = Utils.findRequiredViewAsType(source, R.id.rcv_work_moedl3, "field 'rcv_work_moedl3'", RecyclerView.class);
    target.iv_pic_moedl3 = Utils.findRequiredViewAsType(source, R.id.iv_pic_moedl3, "field 'iv_pic_moedl3'", ImageView.class);
    // Print is both a field and a click source, handled the same way as ll_return.
    view = Utils.findRequiredView(source, R.id.ll_print, "field 'll_print' and method 'onClick'");
    target.ll_print = Utils.castView(view, R.id.ll_print, "field 'll_print'", LinearLayout.class);
    llPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no listener attached.
    target.tv_pdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tv_pdf'", TextView.class);
    // The description names only the method, so this view is looked up for its listener and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "method 'onClick'");
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target locally and nulls the field before any clearing, so a repeated call hits
    // the check below instead of clearing twice.
    PreviewActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. Activity code that touches
    // these fields after unbind() gets a NullPointerException.
    target.ll_return = null;
    target.tv_page_name = null;
    target.tv_name_model1 = null;
    target.tv_sex_moedl1 = null;
    target.tv_age_moedl1 = null;
    target.tv_phone_moedl1 = null;
    target.tv_email_moedl1 = null;
    target.tv_edu_moedl1 = null;
    target.tv_major_moedl1 = null;
    target.tv_intention_job_moedl1 = null;
    target.tv_intention_salary_moedl1 = null;
    target.tv_intention_city_moedl1 = null;
    target.tv_intention_category_moedl1 = null;
    target.tv_school_moedl1 = null;
    target.tv_major2_moedl1 = null;
    target.tv_edu2_moedl1 = null;
    target.tv_school_time_moedl1 = null;
    target.tv_school_suffer_moedl1 = null;
    target.tv_work_suffer_nothing_model1 = null;
    target.tv_evaluate_moedl1 = null;
    target.rcv_work_moedl1 = null;
    target.iv_pic_moedl1 = null;
    target.tv_name_model2 = null;
    target.tv_sex_moedl2 = null;
    target.tv_phone_moedl2 = null;
    target.tv_email_moedl2 = null;
    target.tv_base_info_moedl2 = null;
    target.tv_school_moedl2 = null;
    target.tv_major2_moedl2 = null;
    target.tv_edu2_moedl2 = null;
    target.tv_school_time_moedl2 = null;
    target.tv_school_suffer_moedl2 = null;
    target.tv_work_suffer_nothing_model2 = null;
    target.tv_evaluate_moedl2 = null;
    target.rcv_work_moedl2 = null;
    target.iv_pic_moedl2 = null;
    target.ll_model1 = null;
    target.ll_model2 = null;
    target.ll_model3 = null;
    target.tv_name_model3 = null;
    target.tv_sex_moedl3 = null;
    target.tv_age_moedl3 = null;
    target.tv_phone_moedl3 = null;
    target.tv_email_moedl3 = null;
    target.tv_edu_moedl3 = null;
    target.tv_major_moedl3 = null;
    target.tv_intention_job_moedl3 = null;
    target.tv_intention_salary_moedl3 = null;
    target.tv_intention_city_moedl3 = null;
    target.tv_intention_category_moedl3 = null;
    target.tv_school_moedl3 = null;
    target.tv_major2_moedl3 = null;
    target.tv_edu2_moedl3 = null;
    target.tv_school_time_moedl3 = null;
    target.tv_school_suffer_moedl3 = null;
    target.tv_work_suffer_nothing_model3 = null;
    target.tv_evaluate_moedl3 = null;
    target.rcv_work_moedl3 = null;
    target.iv_pic_moedl3 = null;
    target.ll_print = null;
    target.tv_pdf = null;

    // Each anonymous listener captures the activity. Detaching them before dropping the references
    // stops the views from keeping the activity reachable.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    llPrintView.setOnClickListener(null);
    llPrintView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
