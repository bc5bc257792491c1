/*
 * ButterKnife binding for WalletActivity. The constructor looks up each required view in the given
 * root, casts it into the activity's fields, and wires four views to forward clicks to
 * target.onClick. unbind reverses all of it, once only. The view_ fields keep the clickable views
 * so their listeners can still be removed after the activity's fields are cleared.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;
  private View view_rl_tab_one;
  private View view_rl_tab_two;
  private View view_tv_sel_time;
  private View view_tv_take_money;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // The one-argument form searches the window's decor view, so it only works after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // A missing id fails the lookup, using the quoted description that names the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.tv_take_money, "field 'tv_take_money' and method 'onClick'");
    target.tv_take_money = Utils.castView(view, R.id.tv_take_money, "field 'tv_take_money'", TextView.class);
    view_tv_take_money = view;
    // The debouncing listener drops repeat clicks that arrive before it has reset after the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_time, "field 'tv_sel_time' and method 'onClick'");
    target.tv_sel_time = Utils.castView(view, R.id.tv_sel_time, "field 'tv_sel_time'", TextView.class);
    view_tv_sel_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_one, "field 'rl_tab_one' and method 'onClick'");
    target.rl_tab_one = Utils.castView(view, R.id.rl_tab_one, "field 'rl_tab_one'", RelativeLayout.class);
    view_rl_tab_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tab_one and tv_tab_two only get fields; their rl_ parents take the clicks.
    target.tv_tab_one = Utils.findRequiredViewAsType(source, R.id.tv_tab_one, "field 'tv_tab_one'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_two, "field 'rl_tab_two' and method 'onClick'");
    target.rl_tab_two = Utils.castView(view, R.id.rl_tab_two, "field 'rl_tab_two'", RelativeLayout.class);
    view_rl_tab_two = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tab_two = Utils.findRequiredViewAsType(source, R.id.tv_tab_two, "field 'tv_tab_two'", TextView.class);
    // CustomViewPager is looked up by its own class, so the layout must use that type for
    // custom_viewPager.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_money = null;
    target.tv_take_money = null;
    target.tv_sel_time = null;
    target.rl_tab_one = null;
    target.tv_tab_one = null;
    target.rl_tab_two = null;
    target.tv_tab_two = null;
    target.customViewPager = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous click
    // classes.
    view_rl_tab_one.setOnClickListener(null);
    view_rl_tab_one = null;

    view_rl_tab_two.setOnClickListener(null);
    view_rl_tab_two = null;

    view_tv_sel_time.setOnClickListener(null);
    view_tv_sel_time = null;

    view_tv_take_money.setOnClickListener(null);
    view_tv_take_money = null;
  }
}
