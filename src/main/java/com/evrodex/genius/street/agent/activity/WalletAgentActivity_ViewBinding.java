/*
 * Connects WalletAgentActivity's annotated fields to views found in a source view and sends clicks
 * on the six clickable views to the activity's onClick through debouncing listeners. The
 * constructors do all lookups at once, so a required view that is missing or of the wrong type
 * fails there with an exception naming the field. unbind reverses the work: it clears the fields
 * and detaches the listeners. It may run only once per instance.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

public class WalletAgentActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is set to null by unbind, which marks the binding as cleared.
   */
  private WalletAgentActivity target;

  /**
   * These view fields keep each clickable view so that unbind can remove its listener after the
   * activity fields are cleared.
   */
  private View view2131297550;

  private View view2131298663;

  private View view2131298212;

  private View view2131298213;

  private View view2131298571;

  private View view2131299167;

  public WalletAgentActivity_ViewBinding(WalletAgentActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAgentActivity_ViewBinding(final WalletAgentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Clickable views are looked up as plain Views first, kept in a field, then cast, so the same
    // reference can receive the listener and later be detached.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131298571 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current click is
    // handled, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
    target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_one, "field 'rl_tab_one' and method 'onClick'");
    target.rl_tab_one = Utils.castView(view, R.id.rl_tab_one, "field 'rl_tab_one'", RelativeLayout.class);
    view2131298212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_two, "field 'rl_tab_two' and method 'onClick'");
    target.rl_tab_two = Utils.castView(view, R.id.rl_tab_two, "field 'rl_tab_two'", RelativeLayout.class);
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_amount_jl = Utils.findRequiredViewAsType(source, R.id.tv_amount_jl, "field 'tv_amount_jl'", TextView.class);
    target.tv_amount_tx = Utils.findRequiredViewAsType(source, R.id.tv_amount_tx, "field 'tv_amount_tx'", TextView.class);
    target.iv_amount_jl_tag = Utils.findRequiredViewAsType(source, R.id.iv_amount_jl_tag, "field 'iv_amount_jl_tag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_take_money, "field 'tv_take_money' and method 'onClick'");
    target.tv_take_money = Utils.castView(view, R.id.tv_take_money, "field 'tv_take_money'", TextView.class);
    view2131299167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_base_top = Utils.findRequiredViewAsType(source, R.id.layout_base_top, "field 'layout_base_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onClick'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tab_two_unread = Utils.findRequiredViewAsType(source, R.id.tv_tab_two_unread, "field 'tv_tab_two_unread'", TextView.class);
    target.tv_tab_one_unread = Utils.findRequiredViewAsType(source, R.id.tv_tab_one_unread, "field 'tv_tab_one_unread'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'll_record' and method 'onClick'");
    target.ll_record = Utils.castView(view, R.id.ll_record, "field 'll_record'", LinearLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletAgentActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.customViewPager = null;
    target.tv_tab_one = null;
    target.rl_tab_one = null;
    target.rl_tab_two = null;
    target.tv_tab_two = null;
    target.tv_total = null;
    target.tv_amount_jl = null;
    target.tv_amount_tx = null;
    target.iv_amount_jl_tag = null;
    target.tv_take_money = null;
    target.layout_base_top = null;
    target.tv_copy = null;
    target.tv_tab_two_unread = null;
    target.tv_tab_one_unread = null;
    target.tv_tips = null;
    target.ll_record = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    view2131298571.setOnClickListener(null);
    view2131298571 = null;
    view2131298212.setOnClickListener(null);
    view2131298212 = null;
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
    view2131299167.setOnClickListener(null);
    view2131299167 = null;
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
