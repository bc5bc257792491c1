/*
 * Binds AddYwyActivity's title, inputs, commit button and school row to views by id. Taps on the
 * commit button and the school row go to the activity's onClick through debouncing listeners. The
 * clickable views are kept so unbind can remove their listeners after clearing the fields.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AddYwyActivity_ViewBinding implements Unbinder {
  private AddYwyActivity target;

  /**
   * Held only so unbind can detach the listener registered on this view.
   */
  private View tvCommitView;

  private View rlSchoolView;

  public AddYwyActivity_ViewBinding(AddYwyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddYwyActivity_ViewBinding(final AddYwyActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The view is fetched untyped first because it serves both the field and the click listener.
    // It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a tap that arrives right after another, so a fast double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The commit button and the school row share one handler, which has to tell them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_school, "field 'rl_school' and method 'onClick'");
    target.rl_school = Utils.castView(view, R.id.rl_school, "field 'rl_school'", RelativeLayout.class);
    rlSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
  }

  @Override
  public void unbind() {
    AddYwyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_commit = null;
    target.et_phone = null;
    target.et_name = null;
    target.rl_school = null;
    target.tv_school = null;

    // Removing the listeners releases the anonymous classes that still reference the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlSchoolView.setOnClickListener(null);
    rlSchoolView = null;
  }
}
