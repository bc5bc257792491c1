/*
 * Wires a PerfectWorkExperienceActivity to its layout. Twenty-one views become activity fields,
 * among them the company, work and job-content edit fields, the money, up, delete and job-category
 * labels, the time labels, the content and top containers, the selector pairs, tvNUm and rlStep.
 * Ten views send debounced clicks to the single onClick: six of those fields plus ll_return,
 * llSchoolTime, llSel1 and llSel2. Construction must fully succeed before the activity relies on
 * the fields, and unbind undoes it once, first clearing fields and then detaching listeners.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PerfectWorkExperienceActivity_ViewBinding implements Unbinder {
  private PerfectWorkExperienceActivity target;

  /**
   * Ten View fields mirror the ten clickable views so unbind can remove each listener, even for
   * views the activity never stores.
   */
  private View tvDeleteView;

  private View llReturnView;

  private View tvUpView;

  private View tvPerfectWorkExperienceJobCategoryView;

  private View tvMoneyView;

  private View tvAddView;

  private View llSchoolTimeView;

  private View ivPersonalDataNextView;

  private View llSel1View;

  private View llSel2View;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the first required lookup throws.
   */
  public PerfectWorkExperienceActivity_ViewBinding(PerfectWorkExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The layout must contain all thirty-one ids looked up below. The first absent or wrongly typed
   * one throws and leaves earlier bindings in place.
   */
  public PerfectWorkExperienceActivity_ViewBinding(final PerfectWorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    // tv_add is both a field and a click source, so the same found view is cast into the field,
    // stored in tvAddView and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_perfect_work_experience_company = Utils.findRequiredViewAsType(source, R.id.et_perfect_work_experience_company, "field 'et_perfect_work_experience_company'", EditText.class);
    target.et_perfect_work_experience_work = Utils.findRequiredViewAsType(source, R.id.et_perfect_work_experience_work, "field 'et_perfect_work_experience_work'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'onClick'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    tvMoneyView = view;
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
    // iv_personal_data_next is cast to TextView here. A different view class under this id makes
    // castView throw IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.iv_personal_data_next, "field 'iv_personal_data_next' and method 'onClick'");
    target.iv_personal_data_next = Utils.castView(view, R.id.iv_personal_data_next, "field 'iv_personal_data_next'", TextView.class);
    ivPersonalDataNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_work_experience_job_category, "field 'tv_perfect_work_experience_job_category' and method 'onClick'");
    target.tv_perfect_work_experience_job_category = Utils.castView(view, R.id.tv_perfect_work_experience_job_category, "field 'tv_perfect_work_experience_job_category'", TextView.class);
    tvPerfectWorkExperienceJobCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time labels are display fields with no listener. Taps around them reach
    // onClick through the llSchoolTime row bound later.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.llSelTop = Utils.findRequiredViewAsType(source, R.id.llSelTop, "field 'llSelTop'", LinearLayout.class);
    // tv_delete joins the click sources. Because the debounce flag is shared, a delete tap and
    // another tap in the same frame yield one onClick call.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlStep, the selector images and labels, tvNUm and the job-content field are fields only;
    // clicks for the selectors come from llSel1 and llSel2.
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    target.tvNUm = Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    target.et_perfect_work_experience_job_content = Utils.findRequiredViewAsType(source, R.id.et_perfect_work_experience_job_content, "field 'et_perfect_work_experience_job_content'", EditText.class);
    // The remaining four views are click-only bindings. Their stored references are the only way
    // unbind can later reach them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSchoolTime, "method 'onClick'");
    llSchoolTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    llSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    llSel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectWorkExperienceActivity target = this.target;
    // The local copy lets clearing proceed after the field is nulled, and the null check makes a
    // second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields assigned in the constructor are set back to null on the activity.
    target.tv_add = null;
    target.et_perfect_work_experience_company = null;
    target.et_perfect_work_experience_work = null;
    target.tv_money = null;
    target.tv_up = null;
    target.iv_personal_data_next = null;
    target.tv_perfect_work_experience_job_category = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_right = null;
    target.tv_page_name = null;
    target.llContent = null;
    target.llSelTop = null;
    target.tv_delete = null;
    target.rlStep = null;
    target.imgSel1 = null;
    target.tvSel1 = null;
    target.imgSel2 = null;
    target.tvSel2 = null;
    target.tvNUm = null;
    target.et_perfect_work_experience_job_content = null;

    // Each of the ten listeners is detached and its view reference dropped, breaking the
    // listener's captured link to the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvPerfectWorkExperienceJobCategoryView.setOnClickListener(null);
    tvPerfectWorkExperienceJobCategoryView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llSchoolTimeView.setOnClickListener(null);
    llSchoolTimeView = null;
    ivPersonalDataNextView.setOnClickListener(null);
    ivPersonalDataNextView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
  }
}
