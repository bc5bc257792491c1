/*
 * Wires a PerfectEducationExperienceActivity to its layout. Sixteen views, among them the school,
 * education and major labels, the two time labels, two submit labels, the up label, two selector
 * pairs, the description field, tvNUm and rlStep, are stored in activity fields. Ten views send
 * debounced clicks to the one onClick method: six of those fields plus ll_return, llSchoolTime,
 * llSel1 and llSel2, which have no field. The constructor must finish before the activity uses any
 * field, and unbind reverses it once, nulling fields before it detaches listeners.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PerfectEducationExperienceActivity_ViewBinding implements Unbinder {
  private PerfectEducationExperienceActivity target;

  /**
   * Each of the ten View fields holds a clickable view solely so unbind can clear its listener;
   * four of them are the only reference this class keeps to a view the activity has no field for.
   */
  private View llReturnView;

  private View tvPerfectEducationExperienceMajorView;

  private View llSchoolTimeView;

  private View tvPerfectEducationExperienceSchoolView;

  private View tvPerfectEducationExperienceEducationView;

  private View tvUpView;

  private View llSel1View;

  private View llSel2View;

  private View tvSubmitView;

  private View tvSubmit2View;

  public PerfectEducationExperienceActivity_ViewBinding(PerfectEducationExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain all twenty ids, from tv_page_name through
   * llSel2. One missing id throws part way through, leaving the earlier fields and listeners
   * already attached.
   */
  public PerfectEducationExperienceActivity_ViewBinding(final PerfectEducationExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Fetching as a plain View first lets the same object serve both the cast into the activity
    // field and the listener setup, so the id is looked up once.
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school' and method 'onClick'");
    target.tv_perfect_education_experience_school = Utils.castView(view, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school'", TextView.class);
    tvPerfectEducationExperienceSchoolView = view;
    // DebouncingOnClickListener passes a click on only while its shared enabled flag is set, then
    // re-enables on the next main-thread post. The flag spans all such listeners, so a tap on
    // tv_submit and one on tv_submit2 within the same frame reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education' and method 'onClick'");
    target.tv_perfect_education_experience_education = Utils.castView(view, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education'", TextView.class);
    tvPerfectEducationExperienceEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major' and method 'onClick'");
    target.tv_perfect_education_experience_major = Utils.castView(view, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major'", TextView.class);
    tvPerfectEducationExperienceMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time labels get no listener here. Their clicks, if any, would come through
    // the llSchoolTime row bound further down.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit2, "field 'tv_submit2' and method 'onClick'");
    target.tv_submit2 = Utils.castView(view, R.id.tv_submit2, "field 'tv_submit2'", TextView.class);
    tvSubmit2View = view;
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
    // The selector image and label pairs are display fields only. Taps are taken by the llSel1 and
    // llSel2 rows registered later.
    target.imgSel1 = Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
    target.tvSel1 = Utils.findRequiredViewAsType(source, R.id.tvSel1, "field 'tvSel1'", TextView.class);
    target.imgSel2 = Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel2 = Utils.findRequiredViewAsType(source, R.id.tvSel2, "field 'tvSel2'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);
    target.tvNUm = Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    target.rlStep = Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
    // From here the views are bound with "method 'onClick'" only: no castView and no activity
    // field, just a stored reference and a listener.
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
    PerfectEducationExperienceActivity target = this.target;
    // Reading this.target into a local and nulling the field first makes a repeated call fail fast
    // rather than clear the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen activity fields set in the constructor are cleared, so code that touches them
    // after unbind sees null.
    target.tv_page_name = null;
    target.tv_perfect_education_experience_school = null;
    target.tv_perfect_education_experience_education = null;
    target.tv_perfect_education_experience_major = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_submit = null;
    target.tv_submit2 = null;
    target.tv_up = null;
    target.imgSel1 = null;
    target.tvSel1 = null;
    target.imgSel2 = null;
    target.tvSel2 = null;
    target.etDesc = null;
    target.tvNUm = null;
    target.rlStep = null;

    // All ten listeners are removed, including the four on views with no activity field, so no
    // listener still captures the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvPerfectEducationExperienceMajorView.setOnClickListener(null);
    tvPerfectEducationExperienceMajorView = null;
    llSchoolTimeView.setOnClickListener(null);
    llSchoolTimeView = null;
    tvPerfectEducationExperienceSchoolView.setOnClickListener(null);
    tvPerfectEducationExperienceSchoolView = null;
    tvPerfectEducationExperienceEducationView.setOnClickListener(null);
    tvPerfectEducationExperienceEducationView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSubmit2View.setOnClickListener(null);
    tvSubmit2View = null;
  }
}
