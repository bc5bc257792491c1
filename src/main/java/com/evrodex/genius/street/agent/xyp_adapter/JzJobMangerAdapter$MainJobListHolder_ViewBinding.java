/*
 * Wires a job list row's views into the fields of a JzJobMangerAdapter.MainJobListHolder and later
 * releases them. The constructor looks up each field's view by resource id inside the given row
 * view. Utils.findRequiredViewAsType fails with an exception if an id is missing or the view has
 * the wrong class, so every listed id must exist in the row layout. unbind then nulls the same
 * fields and may be called only once per binding.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzJobMangerAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is set to null by unbind, so a second unbind can detect that the
   * bindings are gone.
   */
  private JzJobMangerAdapter.MainJobListHolder target;

  /**
   * Each lookup searches below source, which must be the inflated row; the string argument only
   * names the field in the failure message.
   */
  public JzJobMangerAdapter$MainJobListHolder_ViewBinding(JzJobMangerAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_dz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tv_dz'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ll_status1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'll_status1'", LinearLayout.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.tv_down = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tv_down'", TextView.class);
    target.tv_edit1 = Utils.findRequiredViewAsType(source, R.id.tv_edit1, "field 'tv_edit1'", TextView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.ll_status2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'll_status2'", LinearLayout.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_tip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'iv_tip'", ImageView.class);
    // The field and id are spelled tv_eidt2 here and in the holder, and the spelling must match in
    // both places.
    target.tv_eidt2 = Utils.findRequiredViewAsType(source, R.id.tv_eidt2, "field 'tv_eidt2'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.ll_pay_amount = Utils.findRequiredViewAsType(source, R.id.ll_pay_amount, "field 'll_pay_amount'", LinearLayout.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
    target.ll_status3 = Utils.findRequiredViewAsType(source, R.id.ll_status3, "field 'll_status3'", LinearLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_edit3 = Utils.findRequiredViewAsType(source, R.id.tv_edit3, "field 'tv_edit3'", TextView.class);
    target.tv_up = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tv_up'", TextView.class);
  }

  /**
   * Clears every field set by the constructor so the holder no longer references the row's views.
   */
  @Override
  public void unbind() {
    JzJobMangerAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so any later call hits the check above
    // and throws IllegalStateException instead of running again.
    this.target = null;

    target.ll_main = null;
    target.tv_dz = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_settlement_type = null;
    target.tv_desc = null;
    target.ll_status1 = null;
    target.tv_update_time = null;
    target.tv_down = null;
    target.tv_edit1 = null;
    target.tv_refresh = null;
    target.ll_status2 = null;
    target.tv_create_time = null;
    target.tv_status = null;
    target.iv_tip = null;
    target.tv_eidt2 = null;
    target.tv_pay = null;
    target.ll_pay_amount = null;
    target.tv_pay_amount = null;
    target.ll_status3 = null;
    target.tv_end_time = null;
    target.tv_edit3 = null;
    target.tv_up = null;
  }
}
