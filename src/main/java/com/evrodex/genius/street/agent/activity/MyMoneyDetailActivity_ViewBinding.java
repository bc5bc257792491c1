package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 * Taps on the bound views go to onClick.
 */
public class MyMoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private MyMoneyDetailActivity target;

  /**
   * This and the eight View fields below are click sources with no field on the activity; they are
   * kept only so unbind can remove their listeners.
   */
  private View llBackView;

  private View llSel1View;

  private View llSel2View;

  private View tvPayView;

  private View rlLjczView;

  private View rlXfView;

  private View llXyView;

  private View tvXyView;

  private View tvPhoneView;

  public MyMoneyDetailActivity_ViewBinding(MyMoneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding happens in two passes: first the eight views the activity reads or updates, then the
   * nine views that only receive taps.
   */
  public MyMoneyDetailActivity_ViewBinding(final MyMoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view class throws here with the quoted field name, so the screen
    // never starts with some fields bound and others null.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.img_sel1 = Utils.findRequiredViewAsType(source, R.id.img_sel1, "field 'img_sel1'", ImageView.class);
    target.img_sel2 = Utils.findRequiredViewAsType(source, R.id.img_sel2, "field 'img_sel2'", ImageView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_ljcz = Utils.findRequiredViewAsType(source, R.id.tv_ljcz, "field 'tv_ljcz'", TextView.class);
    target.tv_xf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tv_xf'", TextView.class);
    // iv_xy is bound as a field while ll_xy and tv_xy below are click-only, so the image is
    // updated by the activity and the taps arrive through onClick.
    target.iv_xy = Utils.findRequiredViewAsType(source, R.id.iv_xy, "field 'iv_xy'", ImageView.class);
    // From here on each view is bound for its click only: the description names only the method,
    // and the result is neither cast nor written to the target.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    // All nine listeners forward to the same target.onClick, so the activity must tell the taps
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for each click source; the previous one is already saved
    // in its own field before being overwritten.
    view = Utils.findRequiredView(source, R.id.ll_sel1, "method 'onClick'");
    llSel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sel2, "method 'onClick'");
    llSel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ljcz, "method 'onClick'");
    rlLjczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xf, "method 'onClick'");
    rlXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onClick'");
    llXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onClick'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a second unbind throw at the check above.
    this.target = null;

    // The eight fields set in the first pass of the constructor are nulled here; adding a field to
    // one list without the other leaves a stale view reference on the activity.
    target.rcv = null;
    target.img_sel1 = null;
    target.img_sel2 = null;
    target.tv_page_name = null;
    target.tv_total = null;
    target.tv_ljcz = null;
    target.tv_xf = null;
    target.iv_xy = null;

    // Each of the nine saved click views loses its listener, which breaks the listener's reference
    // to the activity before the saved view is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSel1View.setOnClickListener(null);
    llSel1View = null;
    llSel2View.setOnClickListener(null);
    llSel2View = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    rlLjczView.setOnClickListener(null);
    rlLjczView = null;
    rlXfView.setOnClickListener(null);
    rlXfView = null;
    llXyView.setOnClickListener(null);
    llXyView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
