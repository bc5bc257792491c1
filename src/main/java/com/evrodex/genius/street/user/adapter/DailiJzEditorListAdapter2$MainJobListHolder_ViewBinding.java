/*
 * Looks up each view of one applicant row by id in the row's root view and stores it in the
 * matching field of a DailiJzEditorListAdapter2.MainJobListHolder, and can later clear those
 * fields. ButterKnife.bind in the holder's constructor finds this class by name and runs its
 * constructor. unbind nulls every field and drops the holder reference, so it works once per
 * binding.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class DailiJzEditorListAdapter2$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DailiJzEditorListAdapter2.MainJobListHolder target;

  /**
   * Runs on the UI thread because it touches views. Each lookup searches source for the id and
   * checks the view against the given class. Utils.findRequiredViewAsType throws
   * IllegalStateException when the id is missing or the view has another type, and the message
   * names the field from the description string. A layout without any of these ids therefore fails
   * when the row is created, not later in onBindViewHolder.
   */
  @UiThread
  public DailiJzEditorListAdapter2$MainJobListHolder_ViewBinding(
      DailiJzEditorListAdapter2.MainJobListHolder target, View source) {
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    // The avatar must be a CircleImageView in the layout, or the type check here fails.
    target.iv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'iv_avator'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    target.rl_job = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rl_job'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'", TextView.class);
    target.iv_attow_status = Utils.findRequiredViewAsType(source, R.id.iv_attow_status, "field 'iv_attow_status'", ImageView.class);
    target.tv_user_info = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tv_user_info'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_job_times = Utils.findRequiredViewAsType(source, R.id.tv_job_times, "field 'tv_job_times'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.tv_sharer_name = Utils.findRequiredViewAsType(source, R.id.tv_sharer_name, "field 'tv_sharer_name'", TextView.class);
    target.ll_btn_right = Utils.findRequiredViewAsType(source, R.id.ll_btn_right, "field 'll_btn_right'", LinearLayout.class);
    target.ll_share_name = Utils.findRequiredViewAsType(source, R.id.ll_share_name, "field 'll_share_name'", LinearLayout.class);
    target.tv_wdg = Utils.findRequiredViewAsType(source, R.id.tv_wdg, "field 'tv_wdg'", TextView.class);
    target.tv_dg = Utils.findRequiredViewAsType(source, R.id.tv_dg, "field 'tv_dg'", TextView.class);
    target.tv_wfdg = Utils.findRequiredViewAsType(source, R.id.tv_wfdg, "field 'tv_wfdg'", TextView.class);
    target.tv_txdg = Utils.findRequiredViewAsType(source, R.id.tv_txdg, "field 'tv_txdg'", TextView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_btm1 = Utils.findRequiredViewAsType(source, R.id.ll_btm1, "field 'll_btm1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailiJzEditorListAdapter2.MainJobListHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding holds no reference to the holder once this
    // returns.
    this.target = null;

    // Nulling the fields releases the row's views even while the holder object is still
    // referenced. Any later use of these fields through the holder throws NullPointerException.
    target.ll_item_main = null;
    target.iv_avator = null;
    target.tv_name = null;
    target.ll_call = null;
    target.rl_job = null;
    target.tv_status = null;
    target.tv_finish_time = null;
    target.iv_attow_status = null;
    target.tv_user_info = null;
    target.iv_vip = null;
    target.iv_cxb = null;
    target.tv_job_name = null;
    target.tv_job_info = null;
    target.tv_job_salary = null;
    target.tv_settlement_type = null;
    target.tv_job_times = null;
    target.tv_adr = null;
    target.tv_sharer_name = null;
    target.ll_btn_right = null;
    target.ll_share_name = null;
    target.tv_wdg = null;
    target.tv_dg = null;
    target.tv_wfdg = null;
    target.tv_txdg = null;
    target.ll_status = null;
    target.ll_btm1 = null;
  }
}
