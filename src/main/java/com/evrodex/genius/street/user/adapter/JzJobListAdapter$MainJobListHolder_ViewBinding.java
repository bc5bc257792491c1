/*
 * Binds the ten view fields of a job-list row holder to the views of its row layout, and clears
 * them again. The constructor finds each view in the source view by resource id and expected class
 * through Utils.findRequiredViewAsType, which throws if a view is absent or of another type; the
 * quoted field name in each call is used in that error message. unbind nulls the holder reference
 * first and then every field, so the two methods must run in that order and unbind only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzJobListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private JzJobListAdapter.MainJobListHolder target;

  @UiThread
  public JzJobListAdapter$MainJobListHolder_ViewBinding(JzJobListAdapter.MainJobListHolder target,
      View source) {
    // Kept so unbind can reach the same holder later; the field lookups below need source to
    // already contain the inflated row.
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.tv_miss = Utils.findRequiredViewAsType(source, R.id.tv_miss, "field 'tv_miss'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the holder's view fields are nulled.
    JzJobListAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.tv_settlement_type = null;
    target.iv_item_main_job_info = null;
    target.tv_adr = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.tv_miss = null;
    target.iv_item_main_job_time = null;
  }
}
