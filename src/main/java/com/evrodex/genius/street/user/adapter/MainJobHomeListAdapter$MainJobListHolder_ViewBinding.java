/*
 * Looks up and attaches the views of one job-card holder from its inflated row, then detaches them
 * on unbind(). The constructor finds each view by resource id with ButterKnife's Utils and assigns
 * it to the matching holder field. Utils throws an error that names the field when a view is
 * missing or of the wrong class. unbind() nulls the same fields. Each instance serves one holder,
 * and unbind() works only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.NonClickableRecyclerView;

public class MainJobHomeListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(), so null here means the bindings are already cleared.
   */
  private MainJobHomeListAdapter.MainJobListHolder target;

  public MainJobHomeListAdapter$MainJobListHolder_ViewBinding(
      MainJobHomeListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'imgTag'", ImageView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    // The layout id (id_flowlayout) differs from the field name, so the error description names
    // the field flowLayout rather than the id.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", NonClickableRecyclerView.class);
  }

  @Override
  public void unbind() {
    MainJobHomeListAdapter.MainJobListHolder target = this.target;
    // A second call finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must also be
    // cleared here.
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.tv_adr = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
    target.imgTag = null;
    target.tvTopLine = null;
    target.flowLayout = null;
  }
}
