/*
 * Attaches debounced click listeners to ll_agent and ll_user, and both forward to
 * ChooseRuleActivity.onClick. No fields are set on the activity, so the two views are held only
 * here, so that unbind can detach their listeners.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChooseRuleActivity_ViewBinding implements Unbinder {
  private ChooseRuleActivity target;

  private View llAgentView;
  private View llUserView;

  public ChooseRuleActivity_ViewBinding(ChooseRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRuleActivity_ViewBinding(final ChooseRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_agent, "method 'onClick'");
    llAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onClick'");
    llUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // This guard reads the target field directly. A second call to unbind finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the activity reference that the anonymous listener captured.
    llAgentView.setOnClickListener(null);
    llAgentView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
  }
}
