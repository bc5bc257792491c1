/*
 * Binds TradeRecordActivity's indicator, pager, title and back container into its fields. The
 * constructor sets no click listener on ll_back, so back handling belongs to the activity. No
 * indicator-pager link is made either; the activity must connect the two after binding. Every id
 * is required, so a layout without one throws here. unbind nulls all four fields and throws if
 * repeated.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    // The two-argument constructor allows binding against any root view, not only the window's
    // decor view.
    this.target = target;

    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check instead of clearing the
    // fields again.
    this.target = null;

    target.mi_my_collection = null;
    target.vp_my_collection = null;
    target.tv_page_name = null;
    target.ll_back = null;
  }
}
