/*
 * Connects a ResumeStepOneActivity to its layout. It looks up the return button, both sex tiles
 * and their labels, the date picker and the next button, and stores each in the activity's field.
 * Clicks on the four clickable views go to the activity's onClick through debounced listeners. The
 * four view fields keep those views so unbind can strip their listeners, and a second unbind
 * throws.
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
import com.evrodex.genius.street.widget.datepicker.MyDatePickerView;

public class ResumeStepOneActivity_ViewBinding implements Unbinder {
  private ResumeStepOneActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views again.
   */
  private View view2131297497;

  private View view2131298153;

  private View view2131298116;

  private View view2131298948;

  public ResumeStepOneActivity_ViewBinding(ResumeStepOneActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeStepOneActivity_ViewBinding(final ResumeStepOneActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once, cast for the field, and reused
    // for the listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
    target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_male, "field 'rl_male' and method 'onClick'");
    target.rl_male = Utils.castView(view, R.id.rl_male, "field 'rl_male'", RelativeLayout.class);
    view2131298153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_male = Utils.findRequiredViewAsType(source, R.id.tv_male, "field 'tv_male'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_female, "field 'rl_female' and method 'onClick'");
    target.rl_female = Utils.castView(view, R.id.rl_female, "field 'rl_female'", RelativeLayout.class);
    view2131298116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_female = Utils.findRequiredViewAsType(source, R.id.tv_female, "field 'tv_female'", TextView.class);
    // The picker is bound as its own custom type; a different view under this id makes the cast
    // fail during binding.
    target.myPickerView = Utils.findRequiredViewAsType(source, R.id.myPickerView, "field 'myPickerView'", MyDatePickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131298948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeStepOneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a repeated unbind into the exception above.
    this.target = null;

    target.ll_login_return = null;
    target.rl_male = null;
    target.tv_male = null;
    target.rl_female = null;
    target.tv_female = null;
    target.myPickerView = null;
    target.tv_next = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners capture.
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131298116.setOnClickListener(null);
    view2131298116 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
  }
}
