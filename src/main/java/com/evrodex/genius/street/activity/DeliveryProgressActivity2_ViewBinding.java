/*
 * Looks up each view used by DeliveryProgressActivity2 under a root view and stores it in the
 * matching field; unbind later clears those fields. The one-argument constructor searches the
 * window's decor view, so it only works after the layout has been set. Each lookup is required: a
 * missing id or a view of another type makes construction fail, naming the field in the error. The
 * 22 fields bound here are the same 22 that unbind sets back to null.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DeliveryProgressActivity2_ViewBinding implements Unbinder {
  private DeliveryProgressActivity2 target;

  /**
   * Uses the whole window as the search root, so every id must be present in the content view that
   * was set.
   */
  public DeliveryProgressActivity2_ViewBinding(DeliveryProgressActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The given view is the search root. target is stored first so that unbind can later find the
   * activity and check it.
   */
  public DeliveryProgressActivity2_ViewBinding(DeliveryProgressActivity2 target, View source) {
    this.target = target;

    // The quoted text names the field in the error message when the view is missing or has another
    // class.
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
    // The layout view must really be a RelativeLayout, because the field is declared with that
    // type.
    target.rl_progess = Utils.findRequiredViewAsType(source, R.id.rl_progess, "field 'rl_progess'", RelativeLayout.class);
    // The bottom bar is bound here as well, so the layout must contain llBtm.
    target.llBtm = Utils.findRequiredViewAsType(source, R.id.llBtm, "field 'llBtm'", LinearLayout.class);
    // The timeline list is required, because onCreate sets its layout manager and adapter.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  /**
   * Clears every bound field so the activity no longer holds its views; unbind may run only once.
   */
  @Override
  public void unbind() {
    DeliveryProgressActivity2 target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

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
    target.rcv = null;
  }
}
