/*
 * Fills three view fields of the resume-list screen from the given root and clears them in unbind;
 * it attaches no listeners, so unbind has no click state to remove.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SendResumeListActivity_ViewBinding implements Unbinder {
  private SendResumeListActivity target;

  public SendResumeListActivity_ViewBinding(SendResumeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if rcv, iv_close or tv_confirm is missing or
   * of the wrong type.
   */
  public SendResumeListActivity_ViewBinding(SendResumeListActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    SendResumeListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.iv_close = null;
    target.tv_confirm = null;
  }
}
