/*
 * Binds the eight views of one job-list row to the holder's fields and later releases them. The
 * constructor looks up each view by id inside the row's root view and stores it in the matching
 * holder field. unbind clears those fields and its own target reference, so a binding can be
 * released once only.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MainJzJobHomeListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MainJzJobHomeListAdapter.MainJobListHolder target;

  public MainJzJobHomeListAdapter$MainJobListHolder_ViewBinding(MainJzJobHomeListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under the given id, or ButterKnife throws
    // and the holder is not built. The quoted string names the field in that error.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.ll_addr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'll_addr'", LinearLayout.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJzJobHomeListAdapter.MainJobListHolder target = this.target;
    // A second call finds the target already null and fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.tv_adr = null;
    target.ll_addr = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
  }
}
