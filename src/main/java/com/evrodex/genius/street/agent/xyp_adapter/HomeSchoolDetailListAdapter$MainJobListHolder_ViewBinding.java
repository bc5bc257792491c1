/*
 * Looks up the ten views of a MainJobListHolder row by id and stores them in the holder's fields,
 * then clears those fields on unbind. The constructor runs when ButterKnife.bind is called from
 * the holder's constructor, and the field names used here must match the holder's fields.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HomeSchoolDetailListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private HomeSchoolDetailListAdapter.MainJobListHolder target;

  public HomeSchoolDetailListAdapter$MainJobListHolder_ViewBinding(HomeSchoolDetailListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view is not of the given
    // class; the quoted field name appears in that error message.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_salary, "field 'tv_job_salary'", TextView.class);
    target.tv_job_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info, "field 'tv_job_info'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_shcool = Utils.findRequiredViewAsType(source, R.id.tv_shcool, "field 'tv_shcool'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeSchoolDetailListAdapter.MainJobListHolder target = this.target;
    // A second unbind fails here, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's hold on the row's views once the binding is
    // cleared.
    target.ll_item_main = null;
    target.tv_job_name = null;
    target.tv_job_salary = null;
    target.tv_job_info = null;
    target.tv_name = null;
    target.img_head = null;
    target.tv_shcool = null;
    target.tv_time = null;
    target.iv_cxb = null;
    target.iv_vip = null;
  }
}
