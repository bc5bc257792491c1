/*
 * Connects a CompanyRecruitmentListAdapter.MainJobListHolder to the views of its list row. The
 * constructor looks up each view by resource id inside the source view, casts it to the declared
 * widget type and stores it in the matching holder field. unbind later clears those fields and
 * this object's reference to the holder, so the pair is meant to be used once: bind first, then
 * unbind at most once.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null means unbind has already run.
   */
  private CompanyRecruitmentListAdapter.MainJobListHolder target;

  public CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding(CompanyRecruitmentListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // A required lookup fails at once if the layout lacks this id or the view is a different type,
    // instead of leaving a null field for later.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListAdapter.MainJobListHolder target = this.target;
    // A second unbind reaches here because the first one nulled target below, so repeated calls
    // fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_job_time = null;
  }
}
