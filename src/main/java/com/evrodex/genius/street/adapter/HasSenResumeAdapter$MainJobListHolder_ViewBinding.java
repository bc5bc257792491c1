/*
 * Wires the seven views of one sent-résumé row into a HasSenResumeAdapter.MainJobListHolder and
 * releases them again. The constructor looks up each view by id under the given root and assigns
 * it to the holder's matching field. unbind nulls the same fields and drops the holder, and it may
 * run only once per binding.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HasSenResumeAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in the constructor; it becomes null after unbind, which is how
   * a second unbind is detected.
   */
  private HasSenResumeAdapter.MainJobListHolder target;

  @UiThread
  public HasSenResumeAdapter$MainJobListHolder_ViewBinding(HasSenResumeAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or its view is not of the class given;
    // the quoted field name only feeds that error message.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasSenResumeAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_job_time = null;
  }
}
