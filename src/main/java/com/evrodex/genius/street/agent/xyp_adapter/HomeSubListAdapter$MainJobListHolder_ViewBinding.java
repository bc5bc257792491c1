/*
 * Looks up each view of a job-list row by id inside the given root view and stores it on the
 * holder, and unbind later clears all fourteen references again. The constructor does every lookup
 * once, when the holder is created. unbind may run only once: a second call finds the target
 * already null and throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HomeSubListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeSubListAdapter.MainJobListHolder target;

  public HomeSubListAdapter$MainJobListHolder_ViewBinding(HomeSubListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the named class. A layout change that drops or retypes one of these views
    // therefore fails when the row holder is built, not later during binding.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.hsv_info = Utils.findRequiredViewAsType(source, R.id.hsv_info, "field 'hsv_info'", LinearLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    // view_stub is fetched as a plain View, so any view type under that id is accepted.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    target.tv_has_chat = Utils.findRequiredViewAsType(source, R.id.tv_has_chat, "field 'tv_has_chat'", TextView.class);
    target.iv_male = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'iv_male'", ImageView.class);
    target.iv_female = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'iv_female'", ImageView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSubListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the guard above trips on any later call.
    this.target = null;

    // After this point every view field on the holder is null, so any use of them after unbind
    // gets null.
    target.rlTop = null;
    target.hsv_info = null;
    target.tv_job_name = null;
    target.view_stub = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.tv_has_chat = null;
    target.iv_male = null;
    target.iv_female = null;
    target.iv_cxb = null;
    target.iv_vip = null;
  }
}
