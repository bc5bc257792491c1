/*
 * Looks up the resume screen's title, avatar and contact views under a root view and stores them
 * in MyResumeActivity's fields, and routes taps on the user-info icon to the activity's onClick.
 * The constructor must run before the activity reads those fields. unbind later clears the fields
 * and the listener, and it may be called only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * Kept so unbind can remove the click listener it set on the user-info icon.
   */
  private View view7f0903e7;

  /**
   * Searches the activity's whole window, so the content view must already be set when this runs.
   */
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_cv_header = Utils.findRequiredViewAsType(source, R.id.civ_cv_header, "field 'civ_cv_header'", CircleImageView.class);
    target.tv_cv_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_name, "field 'tv_cv_name'", TextView.class);
    target.tv_cv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_cv_base_info, "field 'tv_cv_base_info'", TextView.class);
    target.tv_cv_phone = Utils.findRequiredViewAsType(source, R.id.tv_cv_phone, "field 'tv_cv_phone'", TextView.class);
    target.tv_cv_email = Utils.findRequiredViewAsType(source, R.id.tv_cv_email, "field 'tv_cv_email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_info, "method 'onClick'");
    view7f0903e7 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.civ_cv_header = null;
    target.tv_cv_name = null;
    target.tv_cv_base_info = null;
    target.tv_cv_phone = null;
    target.tv_cv_email = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the icon no
    // longer holds it.
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
