/*
 * Wires the nine views of one job-list row into the fields of
 * PartJobListAdapter.MainJobListHolder, and later releases them. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls the constructor, which looks up each id under
 * the inflated row. unbind nulls the same fields. The pairing is one-shot: after unbind the
 * instance holds no target and cannot be used again.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class PartJobListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private PartJobListAdapter.MainJobListHolder target;

  public PartJobListAdapter$MainJobListHolder_ViewBinding(PartJobListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another class, so the row layout must contain all nine ids with matching types.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.tv_adr = Utils.findRequiredViewAsType(source, R.id.tv_adr, "field 'tv_adr'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PartJobListAdapter.MainJobListHolder target = this.target;
    // Clearing this.target before the fields means a repeated call throws here instead of nulling
    // an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.tv_settlement_type = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_time = null;
    target.iv_item_main_job_info = null;
    target.tv_adr = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
  }
}
