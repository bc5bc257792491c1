/*
 * Connects the view fields of DeliveryProgressActivity to the views in its layout and later clears
 * them. The constructor looks up 20 ids under a root view, by default the decor view, so the
 * layout must already be set. unbind nulls those same fields and works only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DeliveryProgressActivity_ViewBinding implements Unbinder {
  private DeliveryProgressActivity target;

  public DeliveryProgressActivity_ViewBinding(DeliveryProgressActivity target) {
    // Uses the window's decor view as the root, which includes the content from setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing under source, or any view of a different class, makes its lookup throw with the
   * field named in the message, so this layout must contain all 20 ids.
   */
  public DeliveryProgressActivity_ViewBinding(DeliveryProgressActivity target, View source) {
    this.target = target;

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
    // These are the same ids as in DeliveryProgressActivity2_ViewBinding except llBtm and rcv.
    target.rl_progess = Utils.findRequiredViewAsType(source, R.id.rl_progess, "field 'rl_progess'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // second pass over the fields.
    DeliveryProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor filled is set back to null, so the views can be released and a
    // later access throws NullPointerException.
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
  }
}
