/*
 * Binds SettingActivity's four view fields under a root view and sends clicks on six rows to the
 * activity's single onClick method. The clickable views are stored only so unbind can detach their
 * listeners. unbind also nulls the fields and rejects a second call.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Each of the six stored views exists only so unbind can remove its listener.
   */
  private View view7f080384;

  private View view7f0803cf;

  private View view7f0803d0;

  private View view7f0803d2;

  private View view7f0802a2;

  private View view7f0803d1;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched type throws, with the quoted field name in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_phone_settting = Utils.findRequiredViewAsType(source, R.id.tv_phone_settting, "field 'tv_phone_settting'", TextView.class);
    target.switch_settting = Utils.findRequiredViewAsType(source, R.id.switch_settting, "field 'switch_settting'", Switch.class);
    target.tv_cache_total = Utils.findRequiredViewAsType(source, R.id.tv_cache_total, "field 'tv_cache_total'", TextView.class);
    // These six click targets have no activity field, so each one is only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_change_rule, "method 'onClick'");
    view7f080384 = view;
    // Every listener forwards to target.onClick after debouncing rapid repeat clicks. onClick
    // tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_password, "method 'onClick'");
    view7f0803cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_phone, "method 'onClick'");
    view7f0803d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_login_out, "method 'onClick'");
    view7f0803d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_cache, "method 'onClick'");
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onClick'");
    view7f0803d1 = view;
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
    // A second unbind fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_phone_settting = null;
    target.switch_settting = null;
    target.tv_cache_total = null;

    // Clearing the listeners removes the anonymous classes that capture target, so the views stop
    // referencing the activity.
    view7f080384.setOnClickListener(null);
    view7f080384 = null;
    view7f0803cf.setOnClickListener(null);
    view7f0803cf = null;
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f0803d2.setOnClickListener(null);
    view7f0803d2 = null;
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
    view7f0803d1.setOnClickListener(null);
    view7f0803d1 = null;
  }
}
