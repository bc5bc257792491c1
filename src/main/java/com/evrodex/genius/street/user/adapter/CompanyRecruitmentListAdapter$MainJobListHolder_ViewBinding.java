/*
 * Fills the view fields of a CompanyRecruitmentListAdapter.MainJobListHolder from one inflated
 * list row, and clears them again on request. ButterKnife.bind in the holder's constructor finds
 * this class by its name, so the constructor runs once per new row view. unbind may be called only
 * once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null by the first unbind, and a second call
   * checks for that.
   */
  private CompanyRecruitmentListAdapter.MainJobListHolder target;

  public CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding(CompanyRecruitmentListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks each id up under source and casts it to the given class.
    // It throws IllegalStateException, quoting the field string, if the view is missing or of the
    // wrong type, so the row layout must contain all six ids.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListAdapter.MainJobListHolder target = this.target;
    // Reading and clearing the field before touching the holder makes any second call fail loudly,
    // rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_job_time = null;
    target.tv_settlement_type = null;
  }
}
