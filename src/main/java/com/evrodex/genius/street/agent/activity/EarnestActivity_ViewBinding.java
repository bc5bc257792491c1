/*
 * Butter Knife binding for EarnestActivity: the constructor looks up each @BindView view in the
 * given root (or the window's decor view) and assigns it to the matching field, and unbind clears
 * those fields. findRequiredViewAsType fails when an id is missing or has the wrong view type, so
 * the layout must contain all twelve ids with those types.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class EarnestActivity_ViewBinding implements Unbinder {
  private EarnestActivity target;

  public EarnestActivity_ViewBinding(EarnestActivity target) {
    // Uses the decor view as the search root, so it works only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public EarnestActivity_ViewBinding(EarnestActivity target, View source) {
    this.target = target;

    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.iv_xy = Utils.findRequiredViewAsType(source, R.id.iv_xy, "field 'iv_xy'", ImageView.class);
    target.ll_rule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
    target.ll_xy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'll_xy'", LinearLayout.class);
    target.iv_qybzj = Utils.findRequiredViewAsType(source, R.id.iv_qybzj, "field 'iv_qybzj'", ImageView.class);
    target.tv_xy = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EarnestActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_amount = null;
    target.tv_confirm = null;
    target.iv_close = null;
    target.iv_xy = null;
    target.ll_rule = null;
    target.ll_xy = null;
    target.iv_qybzj = null;
    target.tv_xy = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.ll_amount = null;
  }
}
