/*
 * Binds ResumeStepThreeActivity's views with ButterKnife. The constructor looks up each view by
 * id, casts it into the activity's field, and attaches debouncing click listeners that forward to
 * onClick. unbind reverses all of this.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class ResumeStepThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already released.
   */
  private ResumeStepThreeActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners, including rl_img, which has
   * no field in the activity.
   */
  private View view2131297497;

  private View view2131298948;

  private View view2131298127;

  public ResumeStepThreeActivity_ViewBinding(ResumeStepThreeActivity target) {
    // Binds against the window's decor view, so it only finds the views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeStepThreeActivity_ViewBinding(final ResumeStepThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string becomes part of
    // that error message.
    view = Utils.findRequiredView(source, R.id.ll_login_return, "field 'll_login_return' and method 'onClick'");
    target.ll_login_return = Utils.castView(view, R.id.ll_login_return, "field 'll_login_return'", LinearLayout.class);
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.civ = Utils.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    view2131298948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_img is bound only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'onClick'");
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeStepThreeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_login_return = null;
    target.civ = null;
    target.et_name = null;
    target.tv_next = null;

    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
  }
}
