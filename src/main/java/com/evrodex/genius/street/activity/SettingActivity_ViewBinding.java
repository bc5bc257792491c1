/*
 * Connects a SettingActivity to its layout. Four views are looked up and stored in the activity's
 * fields. Five more views get click listeners that forward to the activity's onClick. The
 * constructor does every lookup at once, so each listed id must exist under the source view or
 * construction fails. References to the clickable views are kept here, not in the activity, so
 * that unbind can detach their listeners later. After unbind the binding holds no target, and a
 * second unbind throws.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null marks the binding as already cleared.
   */
  private SettingActivity target;

  private View rlSettingModifyPassword;

  private View rlSettingModifyPhone;

  private View tvSettingLoginOut;

  private View rlDeleteCache;

  private View rlExit;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_phone_settting = Utils.findRequiredViewAsType(source, R.id.tv_phone_settting, "field 'tv_phone_settting'", TextView.class);
    target.switch_settting = Utils.findRequiredViewAsType(source, R.id.switch_settting, "field 'switch_settting'", Switch.class);
    target.tv_cache_total = Utils.findRequiredViewAsType(source, R.id.tv_cache_total, "field 'tv_cache_total'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_password, "method 'onClick'");
    rlSettingModifyPassword = view;
    // The debouncing listener collapses rapid repeat taps. All five clickable views share the
    // single target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_phone, "method 'onClick'");
    rlSettingModifyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_login_out, "method 'onClick'");
    tvSettingLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "method 'onClick'");
    rlDeleteCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onClick'");
    rlExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target is cleared right after this check, so any later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_phone_settting = null;
    target.switch_settting = null;
    target.tv_cache_total = null;

    rlSettingModifyPassword.setOnClickListener(null);
    rlSettingModifyPassword = null;
    rlSettingModifyPhone.setOnClickListener(null);
    rlSettingModifyPhone = null;
    tvSettingLoginOut.setOnClickListener(null);
    tvSettingLoginOut = null;
    rlDeleteCache.setOnClickListener(null);
    rlDeleteCache = null;
    rlExit.setOnClickListener(null);
    rlExit = null;
  }
}
