/*
 * Wires the views of one job row into a MainJobListHolder and later detaches them. The constructor
 * finds each view by id inside the row's root view, casts it and stores it in the matching holder
 * field. unbind clears those fields again, and it can succeed only once per binding because it
 * drops its own holder reference first.
 */
package com.evrodex.genius.street.adapter;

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

    // Each lookup fails with an exception naming the quoted field if source lacks the id or the
    // view is not of the given class, so the row layout must keep all eight ids with these types.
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
    // A second call finds target already null and throws, so double unbinding fails loudly instead
    // of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row's views be released even while the holder object itself is
    // still referenced.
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
