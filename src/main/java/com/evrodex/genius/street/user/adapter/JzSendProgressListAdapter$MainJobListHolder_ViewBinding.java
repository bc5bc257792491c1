/*
 * Connects a MainJobListHolder to the views of one inflated content row, and later releases them.
 * The constructor keeps the holder and fills each of its seventeen view fields by looking up an id
 * under source and checking the view's class. unbind then drops the holder and nulls the same
 * fields. It must therefore follow construction, and it can succeed only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class JzSendProgressListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, and that null is what marks
   * the bindings as cleared.
   */
  private JzSendProgressListAdapter.MainJobListHolder target;

  public JzSendProgressListAdapter$MainJobListHolder_ViewBinding(JzSendProgressListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. With ButterKnife, a missing id or a view of another class fails
    // here with an exception naming the quoted field, instead of leaving a null field for the bind
    // code to hit later.
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", MyGridView.class);
    target.rl_btm1_top = Utils.findRequiredViewAsType(source, R.id.rl_btm1_top, "field 'rl_btm1_top'", RelativeLayout.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.ll_addr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'll_addr'", LinearLayout.class);
    target.ll_btm1 = Utils.findRequiredViewAsType(source, R.id.ll_btm1, "field 'll_btm1'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_dg = Utils.findRequiredViewAsType(source, R.id.tv_dg, "field 'tv_dg'", TextView.class);
    target.tv_qxbm = Utils.findRequiredViewAsType(source, R.id.tv_qxbm, "field 'tv_qxbm'", TextView.class);
    target.tv_checking = Utils.findRequiredViewAsType(source, R.id.tv_checking, "field 'tv_checking'", TextView.class);
    target.ll_btm2 = Utils.findRequiredViewAsType(source, R.id.ll_btm2, "field 'll_btm2'", LinearLayout.class);
    target.tv_lztb = Utils.findRequiredViewAsType(source, R.id.tv_lztb, "field 'tv_lztb'", TextView.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be nulled after the instance field is
    // cleared below.
    JzSendProgressListAdapter.MainJobListHolder target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's views. This list matches
    // the constructor's lookups one for one, so a field added there must also be cleared here.
    target.ll_tips = null;
    target.tv_tips = null;
    target.tv_title = null;
    target.tv_settlement_type = null;
    target.tv_price = null;
    target.rcv_child = null;
    target.rl_btm1_top = null;
    target.tv_addr = null;
    target.ll_addr = null;
    target.ll_btm1 = null;
    target.tv_time = null;
    target.tv_dg = null;
    target.tv_qxbm = null;
    target.tv_checking = null;
    target.ll_btm2 = null;
    target.tv_lztb = null;
    target.ll_item_main = null;
  }
}
