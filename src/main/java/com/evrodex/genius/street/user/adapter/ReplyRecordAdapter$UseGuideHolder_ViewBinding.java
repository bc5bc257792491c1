/*
 * Fills the fourteen view fields of the adapter's record-row holder from the inflated row, and
 * releases them on unbind. The constructor looks up each view by id inside the row passed as
 * source and stores it on the holder. Unbind drops the stored target and nulls every field, so the
 * holder stops referencing the row's views. Construction and unbind form a one-shot pair; the
 * layout must contain every listed id.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class ReplyRecordAdapter$UseGuideHolder_ViewBinding implements Unbinder {
  private ReplyRecordAdapter.UseGuideHolder target;

  @UiThread
  public ReplyRecordAdapter$UseGuideHolder_ViewBinding(ReplyRecordAdapter.UseGuideHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row or the view has another
    // class. The quoted field name is used in that error message, so a layout change shows up here
    // rather than later when the row is bound.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.civ_ell_header_image = Utils.findRequiredViewAsType(source, R.id.civ_ell_header_image, "field 'civ_ell_header_image'", CircleImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_offical = Utils.findRequiredViewAsType(source, R.id.iv_offical, "field 'iv_offical'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_reply_comment = Utils.findRequiredViewAsType(source, R.id.ll_reply_comment, "field 'll_reply_comment'", LinearLayout.class);
    target.tv_reply_comment = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment, "field 'tv_reply_comment'", TextView.class);
    target.ll_to_reply = Utils.findRequiredViewAsType(source, R.id.ll_to_reply, "field 'll_to_reply'", LinearLayout.class);
    target.tv_topic_name = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tv_topic_name'", TextView.class);
    target.tv_topic_name2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_name2, "field 'tv_topic_name2'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.reply_name = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'reply_name'", TextView.class);
    target.reply_Type = Utils.findRequiredViewAsType(source, R.id.reply_Type, "field 'reply_Type'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyRecordAdapter.UseGuideHolder target = this.target;
    // Target is read and nulled before the fields are cleared, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.civ_ell_header_image = null;
    target.tv_title = null;
    target.iv_offical = null;
    target.tv_time = null;
    target.tv_content = null;
    target.ll_reply_comment = null;
    target.tv_reply_comment = null;
    target.ll_to_reply = null;
    target.tv_topic_name = null;
    target.tv_topic_name2 = null;
    target.tv_new = null;
    target.reply_name = null;
    target.reply_Type = null;
  }
}
