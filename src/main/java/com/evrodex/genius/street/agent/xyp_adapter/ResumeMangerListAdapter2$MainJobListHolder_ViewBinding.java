/*
 * Connects each field of a MainJobListHolder to a view inside its row and later releases those
 * references. The constructor looks up every view under the given source root by its resource id,
 * casting to LinearLayout, TextView or ImageView where the field's type calls for it. The stub,
 * bottom line and unread mark are kept as plain View. unbind undoes this by nulling the same
 * fields, and it can succeed only once per binding object.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ResumeMangerListAdapter2$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private ResumeMangerListAdapter2.MainJobListHolder target;

  public ResumeMangerListAdapter2$MainJobListHolder_ViewBinding(
      ResumeMangerListAdapter2.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing under
    // source or the view has another type, and the quoted field name goes into that error message.
    // A layout that lacks any of these ids therefore fails when the holder is created, not later
    // during binding.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    // view_stub, viewBtm and viewUnread are fetched without a cast because the adapter only
    // toggles their visibility.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    target.viewBtm = Utils.findRequiredView(source, R.id.viewBtm, "field 'viewBtm'");
    target.viewUnread = Utils.findRequiredView(source, R.id.viewUnread, "field 'viewUnread'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tvSenJob = Utils.findRequiredViewAsType(source, R.id.tvSenJob, "field 'tvSenJob'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tvViewTime = Utils.findRequiredViewAsType(source, R.id.tvViewTime, "field 'tvViewTime'", TextView.class);
    target.tvViewStatus = Utils.findRequiredViewAsType(source, R.id.tvViewStatus, "field 'tvViewStatus'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tvJob2 = Utils.findRequiredViewAsType(source, R.id.tvJob2, "field 'tvJob2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tvTime3, "field 'tvTime3'", TextView.class);
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.llDesc, "field 'llDesc'", LinearLayout.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is touched, so a
    // repeated call hits the guard and throws IllegalStateException.
    ResumeMangerListAdapter2.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must also be
    // added to the other.
    target.ll_parent = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.view_stub = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.viewBtm = null;
    target.viewUnread = null;
    target.ll1 = null;
    target.tv_tag = null;
    target.tvSenJob = null;
    target.tvSendTime = null;
    target.ll2 = null;
    target.tvViewTime = null;
    target.tvViewStatus = null;
    target.ll3 = null;
    target.tvJob2 = null;
    target.tvTime3 = null;
    target.llDesc = null;
    target.iv_male = null;
    target.iv_female = null;
    target.iv_cxb = null;
    target.iv_vip = null;
  }
}
