/*
 * Connects one job-row holder of the delivery progress list to the views inside its item layout,
 * and later cuts that link. The constructor looks up each view by resource id under the given root
 * and stores it in the matching holder field. unbind then clears the same fields and drops the
 * stored holder. Construction must come first, and each instance can be unbound only once, since a
 * second unbind finds no holder and throws.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SendProgressListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private SendProgressListAdapter.MainJobListHolder target;

  public SendProgressListAdapter$MainJobListHolder_ViewBinding(
      SendProgressListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes Utils throw, naming
    // the quoted field, instead of leaving the field null.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'imgTag'", ImageView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.llTips, "field 'llTips'", LinearLayout.class);
    // viewUnread is stored as a plain View, so no cast check is made for it.
    target.viewUnread = Utils.findRequiredView(source, R.id.viewUnread, "field 'viewUnread'");
    target.ll_btn_offer = Utils.findRequiredViewAsType(source, R.id.ll_btn_offer, "field 'll_btn_offer'", LinearLayout.class);
    target.tv_offer_oprate1 = Utils.findRequiredViewAsType(source, R.id.tv_offer_oprate1, "field 'tv_offer_oprate1'", TextView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
    target.tv_offer_oprate2 = Utils.findRequiredViewAsType(source, R.id.tv_offer_oprate2, "field 'tv_offer_oprate2'", TextView.class);
  }

  @Override
  public void unbind() {
    SendProgressListAdapter.MainJobListHolder target = this.target;
    // Reading the field into a local first lets the null check and the clearing act on one value;
    // a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referring to its views once unbound.
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
    target.imgTag = null;
    target.tvTopLine = null;
    target.tv_status = null;
    target.llTips = null;
    target.viewUnread = null;
    target.ll_btn_offer = null;
    target.tv_offer_oprate1 = null;
    target.tv_settlement_type = null;
    target.tv_offer_oprate2 = null;
  }
}
