/*
 * Binds RechargeActivity's views by id and routes taps on rl_pay_wx, rl_pay_zfb and ll_commit to
 * onBankClick through debouncing listeners, which drop rapid repeat taps. iv_close gets no
 * listener here, because onCreate sets one itself. The three clickable views are kept in fields so
 * unbind can detach their listeners. After unbind, target is null and a second call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View rlPayWxView;

  private View rlPayZfbView;

  private View llCommitView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    View view;
    // findRequiredView fails at bind time if the id is absent. The description string names the
    // field and method, so that failure message points at what needed it.
    view = Utils.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onBankClick'");
    target.rl_pay_wx = Utils.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'", RelativeLayout.class);
    rlPayWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
    target.iv_pay_wx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'iv_pay_wx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_zfb, "field 'rl_pay_zfb' and method 'onBankClick'");
    target.rl_pay_zfb = Utils.castView(view, R.id.rl_pay_zfb, "field 'rl_pay_zfb'", RelativeLayout.class);
    rlPayZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
    target.iv_pay_zfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_zfb, "field 'iv_pay_zfb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_commit, "field 'll_commit' and method 'onBankClick'");
    target.ll_commit = Utils.castView(view, R.id.ll_commit, "field 'll_commit'", LinearLayout.class);
    llCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick(p0);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against double unbind: the first call nulls target, so a repeat reaches this throw
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.rcv = null;
    target.rl_pay_wx = null;
    target.iv_pay_wx = null;
    target.rl_pay_zfb = null;
    target.iv_pay_zfb = null;
    target.ll_commit = null;
    target.tv_amount = null;

    // Detaching the listeners stops a late tap from calling onBankClick on an activity whose
    // fields were already nulled above.
    rlPayWxView.setOnClickListener(null);
    rlPayWxView = null;
    rlPayZfbView.setOnClickListener(null);
    rlPayZfbView = null;
    llCommitView.setOnClickListener(null);
    llCommitView = null;
  }
}
