/*
 * Connects a ServiceListAdapter.MainJobListHolder to its item view in the ButterKnife
 * generated-binding style. The constructor looks up each view by id in source and assigns it to
 * the matching holder field. unbind clears those fields and the held target, and can run only
 * once.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ServiceListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; that null check is what makes a second unbind throw.
   */
  private ServiceListAdapter.MainJobListHolder target;

  @UiThread
  public ServiceListAdapter$MainJobListHolder_ViewBinding(ServiceListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong view type, so the
    // layout must contain every one of these ids.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.tv_ruzhi_time = Utils.findRequiredViewAsType(source, R.id.tv_ruzhi_time, "field 'tv_ruzhi_time'", TextView.class);
    target.tv_cf_time = Utils.findRequiredViewAsType(source, R.id.tv_cf_time, "field 'tv_cf_time'", TextView.class);
    target.tv_service_amount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tv_service_amount'", TextView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the holder's fields are
    // cleared.
    ServiceListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.iv_male = null;
    target.iv_female = null;
    target.tv_ruzhi_time = null;
    target.tv_cf_time = null;
    target.tv_service_amount = null;
    target.iv_cxb = null;
    target.iv_vip = null;
  }
}
