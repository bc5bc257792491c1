/*
 * Connects the eight view fields of a MessageWorkHolder to the views inside one inflated message
 * row, and later releases them. The constructor looks up each view by id in source and stores it
 * on the target. unbind nulls the same fields, so the holder no longer keeps those views
 * reachable.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class ResumeListMessageAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private ResumeListMessageAdapter.MessageWorkHolder target;

  public ResumeListMessageAdapter$MessageWorkHolder_ViewBinding(
      ResumeListMessageAdapter.MessageWorkHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with the id or the view is not of the
    // stated class. The quoted field text names the field in that failure message, so the row
    // layout must contain all eight ids with matching types.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.tv_cv_message_list_number = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_number, "field 'tv_cv_message_list_number'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", CircleImageView.class);
    target.iv_cxb = Utils.findRequiredViewAsType(source, R.id.iv_cxb, "field 'iv_cxb'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields means a second unbind call throws, so each
    // binding may be unbound only once.
    ResumeListMessageAdapter.MessageWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.tv_cv_message_list_number = null;
    target.iv_cv_message_list = null;
    target.iv_cxb = null;
    target.iv_vip = null;
  }
}
