/*
 * ButterKnife binding for the job-collection card holder. The constructor looks up eight views in
 * the inflated card and assigns each to the holder field of the same name. unbind later sets those
 * fields back to null, and it can do this only once per binding.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobCollectionRecyclerViewAdapter.MainJobListHolder target;

  public JobCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding(
      JobCollectionRecyclerViewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the card layout must contain all eight views. The quoted text only names the field in
    // that error.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JobCollectionRecyclerViewAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the card's views.
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
  }
}
