/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up each
 * view by id, assigns the ten bound fields, and gives seven clickable views a
 * DebouncingOnClickListener that forwards to onClick. The clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind clears every field and listener
 * and can run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EarnestMoneyActivity_ViewBinding implements Unbinder {
  private EarnestMoneyActivity target;

  private View tvRuleView;

  private View tvBuyView;

  private View rlPayWxView;

  private View rlPayZfbView;

  private View llReturn2View;

  private View tvRecordView;

  private View llRuleView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public EarnestMoneyActivity_ViewBinding(EarnestMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarnestMoneyActivity_ViewBinding(final EarnestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, and the quoted text
    // names the field in that error.
    target.iv_check_rule = Utils.findRequiredViewAsType(source, R.id.iv_check_rule, "field 'iv_check_rule'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'onClick'");
    target.tv_rule = Utils.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    tvRuleView = view;
    // Debouncing suppresses rapid repeat clicks across these listeners until the main thread
    // re-enables them; each click is passed unchanged to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount_price = Utils.findRequiredViewAsType(source, R.id.tv_amount_price, "field 'tv_amount_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'onClick'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.ll_bottom_status1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_status1, "field 'll_bottom_status1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    rlPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'iv_pay_wx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rl_pay_zfb' and method 'onClick'");
    target.rl_pay_zfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rl_pay_zfb'", RelativeLayout.class);
    rlPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pay_zfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'iv_pay_zfb'", ImageView.class);
    // These three views have no field in the activity; only their listener is kept, so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    llReturn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onClick'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EarnestMoneyActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check_rule = null;
    target.tv_rule = null;
    target.tv_amount_price = null;
    target.tv_buy = null;
    target.ll_status1 = null;
    target.ll_bottom_status1 = null;
    target.rl_pay_wx = null;
    target.iv_pay_wx = null;
    target.rl_pay_zfb = null;
    target.iv_pay_zfb = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    rlPayWxView.setOnClickListener(null);
    rlPayWxView = null;
    rlPayZfbView.setOnClickListener(null);
    rlPayZfbView = null;
    llReturn2View.setOnClickListener(null);
    llReturn2View = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    llRuleView.setOnClickListener(null);
    llRuleView = null;
  }
}
