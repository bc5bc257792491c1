/*
 * Connects a recharge-record row holder to its layout. The constructor looks up fifteen views by
 * id in the row view and writes each one into a holder field. unbind reverses this by nulling
 * every field. It clears the holder reference first, so unbind works once only.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class VipRechargeRecordAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private VipRechargeRecordAdapter.NoticeListHolder target;

  /**
   * Each lookup is required and checked against the expected class. A layout that lacks one of
   * these ids, or holds another view type under it, fails here while the holder is built rather
   * than later during binding. The quoted field name goes into that failure message.
   */
  public VipRechargeRecordAdapter$NoticeListHolder_ViewBinding(
      VipRechargeRecordAdapter.NoticeListHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.tv_return_apply__time = Utils.findRequiredViewAsType(source, R.id.tv_return_apply__time, "field 'tv_return_apply__time'", TextView.class);
    // The refund image grid is a MyGridView, not a RecyclerView; the adapter later gives it an
    // item click listener and a list adapter.
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", MyGridView.class);
    target.ll_refunse_img = Utils.findRequiredViewAsType(source, R.id.ll_refunse_img, "field 'll_refunse_img'", LinearLayout.class);
    target.tv_return_time = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tv_return_time'", TextView.class);
    target.ll_return_fail_reason = Utils.findRequiredViewAsType(source, R.id.ll_return_fail_reason, "field 'll_return_fail_reason'", LinearLayout.class);
    target.tv_retrun_fail_reason = Utils.findRequiredViewAsType(source, R.id.tv_retrun_fail_reason, "field 'tv_retrun_fail_reason'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_fail = Utils.findRequiredViewAsType(source, R.id.tv_status_fail, "field 'tv_status_fail'", TextView.class);
    target.tv_return_apply_amount = Utils.findRequiredViewAsType(source, R.id.tv_return_apply_amount, "field 'tv_return_apply_amount'", TextView.class);
    target.tv_return_apply__reason = Utils.findRequiredViewAsType(source, R.id.tv_return_apply__reason, "field 'tv_return_apply__reason'", TextView.class);
    target.tv_return_apply_company = Utils.findRequiredViewAsType(source, R.id.tv_return_apply_company, "field 'tv_return_apply_company'", TextView.class);
  }

  @Override
  public void unbind() {
    VipRechargeRecordAdapter.NoticeListHolder target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_amount = null;
    target.tv_create_time = null;
    target.ll_return = null;
    target.tv_return_apply__time = null;
    target.rcv_child = null;
    target.ll_refunse_img = null;
    target.tv_return_time = null;
    target.ll_return_fail_reason = null;
    target.tv_retrun_fail_reason = null;
    target.tv_status = null;
    target.tv_status_fail = null;
    target.tv_return_apply_amount = null;
    target.tv_return_apply__reason = null;
    target.tv_return_apply_company = null;
  }
}
