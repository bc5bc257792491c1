/*
 * Connects the 24 view fields of SendProgressDetailAgentActivity to the views with matching ids in
 * its layout. The constructor resolves each id under a root view and casts the view to the field's
 * declared type, failing on the first view that is missing or of the wrong type. unbind clears the
 * same fields so the activity no longer refers to its views. No click listeners are installed, so
 * binding consists only of lookups and assignments.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SendProgressDetailAgentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards is how a repeated unbind is detected.
   */
  private SendProgressDetailAgentActivity target;

  public SendProgressDetailAgentActivity_ViewBinding(SendProgressDetailAgentActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SendProgressDetailAgentActivity_ViewBinding(SendProgressDetailAgentActivity target, View source) {
    // Stored first so that unbind can reach the activity later.
    this.target = target;

    // Each lookup names its field in the description string, which ButterKnife puts into the
    // exception message when the id is absent or the view has another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_delivery_progress_lock = Utils.findRequiredViewAsType(source, R.id.iv_delivery_progress_lock, "field 'iv_delivery_progress_lock'", ImageView.class);
    target.tv_delivery_progress_lock = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_lock, "field 'tv_delivery_progress_lock'", TextView.class);
    target.tv_delivery_progress_lock_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_lock_time, "field 'tv_delivery_progress_lock_time'", TextView.class);
    target.tv_delivery_progress_delivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_delivery, "field 'tv_delivery_progress_delivery'", TextView.class);
    target.tv_delivery_progress_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_delivery_time, "field 'tv_delivery_progress_delivery_time'", TextView.class);
    target.iv_delivery_progress_interview = Utils.findRequiredViewAsType(source, R.id.iv_delivery_progress_interview, "field 'iv_delivery_progress_interview'", ImageView.class);
    target.tv_delivery_progress_interview = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_interview, "field 'tv_delivery_progress_interview'", TextView.class);
    target.tv_delivery_progress_interview_time = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_interview_time, "field 'tv_delivery_progress_interview_time'", TextView.class);
    target.iv_delivery_progress_one = Utils.findRequiredViewAsType(source, R.id.iv_delivery_progress_one, "field 'iv_delivery_progress_one'", ImageView.class);
    target.iv_delivery_progress_two = Utils.findRequiredViewAsType(source, R.id.iv_delivery_progress_two, "field 'iv_delivery_progress_two'", ImageView.class);
    target.tv_delivery_progress_content = Utils.findRequiredViewAsType(source, R.id.tv_delivery_progress_content, "field 'tv_delivery_progress_content'", TextView.class);
    // The view with this id must be a RelativeLayout or a subclass of it, or the cast fails.
    target.rl_progess = Utils.findRequiredViewAsType(source, R.id.rl_progess, "field 'rl_progess'", RelativeLayout.class);
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.llBtm, "field 'llBtm'", LinearLayout.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    // The androidx RecyclerView, matching the type of the activity's field.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_settlement_type = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tv_settlement_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SendProgressDetailAgentActivity target = this.target;
    // unbind works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added to one list must also
    // be added to the other.
    target.tv_page_name = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
    target.iv_item_main_image = null;
    target.iv_delivery_progress_lock = null;
    target.tv_delivery_progress_lock = null;
    target.tv_delivery_progress_lock_time = null;
    target.tv_delivery_progress_delivery = null;
    target.tv_delivery_progress_delivery_time = null;
    target.iv_delivery_progress_interview = null;
    target.tv_delivery_progress_interview = null;
    target.tv_delivery_progress_interview_time = null;
    target.iv_delivery_progress_one = null;
    target.iv_delivery_progress_two = null;
    target.tv_delivery_progress_content = null;
    target.rl_progess = null;
    target.llBtm = null;
    target.ll_item_main = null;
    target.rcv = null;
    target.tv_settlement_type = null;
  }
}
