/*
 * Binds five views into TakeMoneyRecordActivity's fields: a list, an empty placeholder, a refresh
 * layout, a close icon and a confirm label. No listeners are set here, so the activity must wire
 * iv_close and tv_confirm itself. Every id is required, and a missing one throws during
 * construction. unbind nulls the fields and may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class TakeMoneyRecordActivity_ViewBinding implements Unbinder {
  private TakeMoneyRecordActivity target;

  public TakeMoneyRecordActivity_ViewBinding(TakeMoneyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeMoneyRecordActivity_ViewBinding(final TakeMoneyRecordActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // An untyped lookup, so the empty placeholder can be any view type in the layout.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    TakeMoneyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.rcv = null;
    target.view_empty = null;
    target.srl = null;
    target.iv_close = null;
    target.tv_confirm = null;
  }
}
