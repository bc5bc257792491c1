/*
 * Connects the views of an activity's layout to fields on that activity and sends their clicks to
 * its onClick method. The constructor looks up each view in a root view. It stores each looked-up
 * view on the target, and for clickable views it attaches a listener that calls target.onClick.
 * The binding keeps its own references to the ten clickable views so that unbind can later detach
 * their listeners. After unbind has nulled every field it set on the target, the instance cannot
 * be used again.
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

/**
 * Implementing Unbinder lets the activity keep this object as the handle it later calls unbind on.
 */
public class PerfectEducationExperienceAttachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here to detect a
   * second call.
   */
  private PerfectEducationExperienceAttachActivity target;

  /**
   * Each of these ten View fields holds one clickable view, so unbind can remove its listener even
   * after the target's own field has been nulled.
   */
  private View view7f090ab4;

  private View view7f090ba5;

  private View view7f090b49;

  private View view7f090b4a;

  private View view7f090ab3;

  private View view7f090ab2;

  private View view7f090514;

  private View view7f090430;

  private View view7f090432;

  private View view7f090433;

  /**
   * Convenience form for an activity whose content view has already been set; otherwise the
   * required lookups below find nothing and throw.
   */
  public PerfectEducationExperienceAttachActivity_ViewBinding(
      PerfectEducationExperienceAttachActivity target) {
    // The window's decor view is the top of the activity's view tree, so any id in the activity's
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each one throws if its view is missing or has the wrong type, so a
   * failure partway through leaves the fields before it bound and the rest untouched.
   */
  public PerfectEducationExperienceAttachActivity_ViewBinding(
      final PerfectEducationExperienceAttachActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so each view must be copied into its own field before the
    // next lookup overwrites it.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted text only appears in the
    // exception message when the view cannot be found or cast.
    target.tv_page_name=Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // For views that are both a field and a click target, the view is found first as a plain View
    // so the same instance can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school' and method 'onClick'");
    target.tv_perfect_education_experience_school = Utils.castView(view, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school'", TextView.class);
    // Kept here because unbind clears target.tv_perfect_education_experience_school before it
    // removes listeners.
    view7f090ab4 = view;
    // DebouncingOnClickListener drops a further click on any bound view that arrives while a click
    // is still being handled, so onClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to the same onClick and pass the clicked view, which is all
        // onClick gets to tell them apart.
        target.onClick(p0);
      }
    });
// Views without a click handler are only assigned to the target; they have no matching view field
// because there is no listener to remove.
target.rlStep=Utils.findRequiredViewAsType(source, R.id.rlStep, "field 'rlStep'", RelativeLayout.class);
target.tv_start_time=Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
target.tv_end_time=Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
target.tvNUm=Utils.findRequiredViewAsType(source, R.id.tvNUm, "field 'tvNUm'", TextView.class);
    // tv_up, tv_submit and tv_submit2 follow the same find, cast, store, listen pattern as the
    // school field above.
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tv_up' and method 'onClick'");
    target.tv_up = Utils.castView(view, R.id.tv_up, "field 'tv_up'", TextView.class);
    view7f090ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f090b49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit2, "field 'tv_submit2' and method 'onClick'");
    target.tv_submit2 = Utils.castView(view, R.id.tv_submit2, "field 'tv_submit2'", TextView.class);
    view7f090b4a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major' and method 'onClick'");
    target.tv_perfect_education_experience_major = Utils.castView(view, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major'", TextView.class);
    view7f090ab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education' and method 'onClick'");
    target.tv_perfect_education_experience_education = Utils.castView(view, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education'", TextView.class);
    view7f090ab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
// Two parallel image and text pairs; the matching llSel1 and llSel2 containers further down get
// click handlers.
target.imgSel1=Utils.findRequiredViewAsType(source, R.id.imgSel1, "field 'imgSel1'", ImageView.class);
target.imgSel2=Utils.findRequiredViewAsType(source, R.id.imgSel2, "field 'imgSel2'", ImageView.class);
    target.tvSel1 =Utils.findRequiredViewAsType(source,R.id.tvSel1,"field 'tvSel1'",TextView.class);
    target.tvSel2 =Utils.findRequiredViewAsType(source,R.id.tvSel2,"field 'tvSel2'",TextView.class);

    // Bound as an EditText, so a layout view with this id of a different type makes the
    // constructor throw.
    target.etDesc =Utils.findRequiredViewAsType(source, R.id.etDesc, "field 'etDesc'", EditText.class);

    // The tip views come in groups of three: a RelativeLayout container with a success
    // LinearLayout and a fail LinearLayout, one group each for school, major, education, school
    // time and description.
    target.rl_school_tip = Utils.findRequiredViewAsType(source, R.id.rl_school_tip, "field 'rl_school_tip'", RelativeLayout.class);
    target.ll_school_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_school_tip_success, "field 'll_school_tip_success'", LinearLayout.class);
    target.ll_school_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_school_tip_fail, "field 'll_school_tip_fail'", LinearLayout.class);

    target.rl_major_tip = Utils.findRequiredViewAsType(source, R.id.rl_major_tip, "field 'rl_major_tip'", RelativeLayout.class);
    target.ll_major_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_major_tip_success, "field 'll_major_tip_success'", LinearLayout.class);
    target.ll_major_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_major_tip_fail, "field 'll_major_tip_fail'", LinearLayout.class);

    target.rl_education_tip = Utils.findRequiredViewAsType(source, R.id.rl_education_tip, "field 'rl_education_tip'", RelativeLayout.class);
    target.ll_education_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_education_tip_success, "field 'll_education_tip_success'", LinearLayout.class);
    target.ll_education_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_education_tip_fail, "field 'll_education_tip_fail'", LinearLayout.class);

    target.rl_schooltime_tip = Utils.findRequiredViewAsType(source, R.id.rl_schooltime_tip, "field 'rl_schooltime_tip'", RelativeLayout.class);
    target.ll_schooltime_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_schooltime_tip_success, "field 'll_schooltime_tip_success'", LinearLayout.class);
    target.ll_schooltime_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_schooltime_tip_fail, "field 'll_schooltime_tip_fail'", LinearLayout.class);

    target.rl_desc_tip = Utils.findRequiredViewAsType(source, R.id.rl_desc_tip, "field 'rl_desc_tip'", RelativeLayout.class);
    target.ll_desc_tip_success = Utils.findRequiredViewAsType(source, R.id.ll_desc_tip_success, "field 'll_desc_tip_success'", LinearLayout.class);
    target.ll_desc_tip_fail = Utils.findRequiredViewAsType(source, R.id.ll_desc_tip_fail, "field 'll_desc_tip_fail'", LinearLayout.class);

    // These four views are only click targets, so the target gets no field for them and the
    // binding's own view field is the only stored reference.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Clicks on this container also reach onClick, separately from the start and end time text
    // views bound above, which have no listener.
    view = Utils.findRequiredView(source, R.id.llSchoolTime, "method 'onClick'");
    view7f090430 =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Selection containers; a click passes the container itself to onClick, not the inner image or
    // text view.
    view = Utils.findRequiredView(source, R.id.llSel1, "method 'onClick'");
    view7f090432 =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.llSel2, "method 'onClick'");
    view7f090433 =view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding; the view fields are dereferenced without null checks,
   * so the bindings must be complete when it runs.
   */
  @Override
  public void unbind() {
    PerfectEducationExperienceAttachActivity target = this.target;
    // A second call finds target already null and fails here, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even a failure during the nulling below leaves the
    // binding marked as used.
    this.target = null;

    // Nulling each bound field means the target no longer references any view in its old layout.
    target.tv_page_name = null;
    target.tv_perfect_education_experience_school = null;
    target.rlStep=null;
    target.tv_start_time=null;
    target.tv_end_time=null;
    target.tvNUm=null;
    target.tv_up = null;
    target.tv_submit = null;
    target.tv_submit2 = null;
    target.tv_perfect_education_experience_major = null;
    target.tv_perfect_education_experience_education = null;
    target.imgSel1=null;
    target.imgSel2=null;
    target.tvSel1=null;
    target.tvSel2=null;

    target.etDesc=null;

    target.rl_school_tip = null;
    target.ll_school_tip_success = null;
    target.ll_school_tip_fail = null;

    target.rl_major_tip = null;
    target.ll_major_tip_success = null;
    target.ll_major_tip_fail = null;

    target.rl_education_tip = null;
    target.ll_education_tip_success = null;
    target.ll_education_tip_fail = null;

    target.rl_schooltime_tip = null;
    target.ll_schooltime_tip_success = null;
    target.ll_schooltime_tip_fail = null;

    target.rl_desc_tip = null;
    target.ll_desc_tip_success = null;
    target.ll_desc_tip_fail = null;

    // Each anonymous listener captures the target, so a listener left on a view would keep the
    // activity reachable from that view; removing it and then dropping the view reference breaks
    // both links.
    view7f090ab4.setOnClickListener(null);
    view7f090ab4 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
    view7f090b49.setOnClickListener(null);
    view7f090b49 = null;
    view7f090b4a.setOnClickListener(null);
    view7f090b4a = null;
    view7f090ab3.setOnClickListener(null);
    view7f090ab3 = null;
    view7f090ab2.setOnClickListener(null);
    view7f090ab2 = null;
    // The last four views are detached in the same way, even though the target never held fields
    // for them.
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f090430.setOnClickListener(null);
    view7f090430=null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
  }
}
