/*
 * Looks up AuthOkActivity's tv_page_name as a TextView. It gives the llHome, tvRelease and tvInfo
 * views debouncing click listeners that all call the activity's onClick. The three clickable views
 * are kept in fields only so that unbind can detach their listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class AuthOkActivity_ViewBinding implements Unbinder {
  private AuthOkActivity target;

  private View view7f090426;

  private View view7f0908f4;

  private View view7f0908e8;

  /**
   * Looks up views under the window's decor view, so the content view must already be set.
   */
  public AuthOkActivity_ViewBinding(AuthOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthOkActivity_ViewBinding(final AuthOkActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // These views have no field on the activity. The lookup still throws if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.llHome, "method 'onClick'");
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRelease, "method 'onClick'");
    view7f0908f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInfo, "method 'onClick'");
    view7f0908e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthOkActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;

    // Each listener is removed before its reference is dropped, so no view keeps a listener
    // pointing at the activity.
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    view7f0908f4.setOnClickListener(null);
    view7f0908f4 = null;
    view7f0908e8.setOnClickListener(null);
    view7f0908e8 = null;
  }
}
