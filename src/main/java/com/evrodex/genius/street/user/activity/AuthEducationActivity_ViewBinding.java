/*
 * Wires the views of AuthEducationActivity's layout into the activity's fields and routes taps on
 * seven of them to its onClick method, using ButterKnife helpers. The constructor does all lookups
 * and listener registration at once, and keeps each clickable view in its own field. unbind later
 * reverses both steps. The target and the saved views are state shared between the two, so unbind
 * must run at most once, after construction.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AuthEducationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null here marks the bindings as already cleared, and unbind uses that to
   * reject a second call.
   */
  private AuthEducationActivity target;

  /**
   * This field and the six below each keep a clickable view found in the constructor, so that
   * unbind can detach its listener.
   */
  private View view7f090506;

  private View view7f090618;

  private View view7f090652;

  private View view7f090376;

  private View view7f09051e;

  private View view7f09035d;

  private View view7f090524;

  /**
   * Binds against the activity's window decor view, so every id is looked up in the whole window
   * content. The activity must already have set its content view, or the required lookups fail.
   */
  public AuthEducationActivity_ViewBinding(AuthEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups are required ones: Utils.findRequiredView throws an IllegalStateException, naming
   * the field from the description string, when the id is missing, and castView throws when the
   * view is not of the expected type. A layout change that drops or retypes one of these ids
   * therefore fails here at bind time rather than later as a null.
   */
  public AuthEducationActivity_ViewBinding(final AuthEducationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // For a view that is both a field and a click target, the view is fetched once, cast into the
    // field, saved for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school' and method 'onClick'");
    target.tv_perfect_education_experience_school = Utils.castView(view, R.id.tv_perfect_education_experience_school, "field 'tv_perfect_education_experience_school'", TextView.class);
    view7f090506 = view;
    // DebouncingOnClickListener drops extra taps that arrive while a click is still being handled,
    // so a double tap reaches target.onClick once. Every listener here forwards to the same
    // onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f090652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major' and method 'onClick'");
    target.tv_perfect_education_experience_major = Utils.castView(view, R.id.tv_perfect_education_experience_major, "field 'tv_perfect_education_experience_major'", TextView.class);
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education' and method 'onClick'");
    target.tv_perfect_education_experience_education = Utils.castView(view, R.id.tv_perfect_education_experience_education, "field 'tv_perfect_education_experience_education'", TextView.class);
    view7f09051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_personal_info_name = Utils.findRequiredViewAsType(source, R.id.et_personal_info_name, "field 'et_personal_info_name'", EditText.class);
    target.et_card_num = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'et_card_num'", EditText.class);
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // ll_return and llSchoolTime are click targets only, with no activity field, so they are kept
    // solely in the saved view fields.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f09035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSchoolTime, "method 'onClick'");
    view7f090524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthEducationActivity target = this.target;
    // A second call fails fast instead of clearing fields on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the views be collected along with the activity, and any
    // late use shows up as a null.
    target.tv_page_name = null;
    target.tv_perfect_education_experience_school = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_cancel = null;
    target.tv_submit = null;
    target.tv_perfect_education_experience_major = null;
    target.tv_perfect_education_experience_education = null;
    target.et_personal_info_name = null;
    target.et_card_num = null;
    target.tv_refuse_reason = null;
    target.tv_tips = null;

    // Removing each listener drops the anonymous listener's reference to the target activity, so
    // these views no longer keep the activity alive.
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090652.setOnClickListener(null);
    view7f090652 = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f09051e.setOnClickListener(null);
    view7f09051e = null;
    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
  }
}
