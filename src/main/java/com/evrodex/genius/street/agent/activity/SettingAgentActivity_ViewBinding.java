/*
 * Binds SettingAgentActivity's views and clicks. The constructor looks up four views into the
 * activity's fields and gives six clickable views a debouncing listener that forwards to the
 * activity's onClick, which dispatches on the view id. The click views are kept in fields so
 * unbind can detach their listeners and drop every reference, leaving the activity's bound fields
 * null.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SettingAgentActivity_ViewBinding implements Unbinder {
  private SettingAgentActivity target;

  private View rlChangeRuleView;

  private View rlSettingModifyPasswordView;

  private View rlSettingModifyPhoneView;

  private View tvSettingLoginOutView;

  private View rlDeleteCacheView;

  private View rlExitView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run when
   * this is constructed.
   */
  public SettingAgentActivity_ViewBinding(SettingAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingAgentActivity_ViewBinding(final SettingAgentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_phone_settting = Utils.findRequiredViewAsType(source, R.id.tv_phone_settting, "field 'tv_phone_settting'", TextView.class);
    target.switch_settting = Utils.findRequiredViewAsType(source, R.id.switch_settting, "field 'switch_settting'", Switch.class);
    target.tv_cache_total = Utils.findRequiredViewAsType(source, R.id.tv_cache_total, "field 'tv_cache_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_rule, "method 'onClick'");
    rlChangeRuleView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // double tap does not open two dialogs or start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_password, "method 'onClick'");
    rlSettingModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_phone, "method 'onClick'");
    rlSettingModifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_login_out, "method 'onClick'");
    tvSettingLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "method 'onClick'");
    rlDeleteCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onClick'");
    rlExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAgentActivity target = this.target;
    // Unbinding twice is an error; clearing target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_phone_settting = null;
    target.switch_settting = null;
    target.tv_cache_total = null;

    // Each listener is removed before its view is dropped, so the views stop holding the activity
    // through the anonymous listeners.
    rlChangeRuleView.setOnClickListener(null);
    rlChangeRuleView = null;
    rlSettingModifyPasswordView.setOnClickListener(null);
    rlSettingModifyPasswordView = null;
    rlSettingModifyPhoneView.setOnClickListener(null);
    rlSettingModifyPhoneView = null;
    tvSettingLoginOutView.setOnClickListener(null);
    tvSettingLoginOutView = null;
    rlDeleteCacheView.setOnClickListener(null);
    rlDeleteCacheView = null;
    rlExitView.setOnClickListener(null);
    rlExitView = null;
  }
}
