/*
 * Binds WorkExperienceActivity's @BindView fields and @OnClick handler with ButterKnife. The
 * constructor finds each view by id in the source view and casts it into the target's field. For
 * each of the nine clickable ids it attaches a DebouncingOnClickListener that forwards the click
 * to target.onClick. It keeps its own references to those clickable views, so unbind can remove
 * their listeners and then null both those references and the target's fields. unbind works once,
 * and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkExperienceActivity target;

  private View tvAddView;

  private View tvWorkTimeStartView;

  private View tvWorkTimeEndView;

  private View rlCompanyNameView;

  private View rlJobNameView;

  private View rlWageView;

  private View rlWorkTypeView;

  private View rlIndustryTypeView;

  private View rlWorkContentView;

  public WorkExperienceActivity_ViewBinding(WorkExperienceActivity target) {
    // The one-argument form searches the activity window's decor view, so the content view must
    // already be set, as onCreate does with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WorkExperienceActivity_ViewBinding(final WorkExperienceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted description goes into the error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_time_start, "field 'tv_work_time_start' and method 'onClick'");
    target.tv_work_time_start = Utils.castView(view, R.id.tv_work_time_start, "field 'tv_work_time_start'", TextView.class);
    tvWorkTimeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_time_end, "field 'tv_work_time_end' and method 'onClick'");
    target.tv_work_time_end = Utils.castView(view, R.id.tv_work_time_end, "field 'tv_work_time_end'", TextView.class);
    tvWorkTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wage = Utils.findRequiredViewAsType(source, R.id.tv_wage, "field 'tv_wage'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_industry_type = Utils.findRequiredViewAsType(source, R.id.tv_industry_type, "field 'tv_industry_type'", TextView.class);
    target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
    // The row containers have no field in the activity; they are kept here only so unbind can
    // clear their listeners.
    view = Utils.findRequiredView(source, R.id.rl_company_name, "method 'onClick'");
    rlCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "method 'onClick'");
    rlJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wage, "method 'onClick'");
    rlWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_type, "method 'onClick'");
    rlWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_industry_type, "method 'onClick'");
    rlIndustryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_work_content, "method 'onClick'");
    rlWorkContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkExperienceActivity target = this.target;
    // Fails on a second unbind, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.ll_right = null;
    target.tv_company_name = null;
    target.tv_job_name = null;
    target.tv_work_time_start = null;
    target.tv_work_time_end = null;
    target.tv_wage = null;
    target.tv_work_type = null;
    target.tv_industry_type = null;
    target.tv_work_content = null;

    // Removing each listener lets the view drop the anonymous listener that refers to target.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvWorkTimeStartView.setOnClickListener(null);
    tvWorkTimeStartView = null;
    tvWorkTimeEndView.setOnClickListener(null);
    tvWorkTimeEndView = null;
    rlCompanyNameView.setOnClickListener(null);
    rlCompanyNameView = null;
    rlJobNameView.setOnClickListener(null);
    rlJobNameView = null;
    rlWageView.setOnClickListener(null);
    rlWageView = null;
    rlWorkTypeView.setOnClickListener(null);
    rlWorkTypeView = null;
    rlIndustryTypeView.setOnClickListener(null);
    rlIndustryTypeView = null;
    rlWorkContentView.setOnClickListener(null);
    rlWorkContentView = null;
  }
}
