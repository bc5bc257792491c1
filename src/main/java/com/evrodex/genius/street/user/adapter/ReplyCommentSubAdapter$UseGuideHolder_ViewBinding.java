/*
 * Looks up each required child view of a reply row by its resource id, checks its type, and stores
 * it in the matching field of a ReplyCommentSubAdapter.UseGuideHolder. A later unbind call sets
 * those fields back to null.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

@SuppressWarnings("InnerClassAccessNeedsAccessor")
public class ReplyCommentSubAdapter$UseGuideHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  private ReplyCommentSubAdapter.UseGuideHolder target;

  public ReplyCommentSubAdapter$UseGuideHolder_ViewBinding(ReplyCommentSubAdapter.UseGuideHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not the
    // requested class; the quoted string names the field in that error.
    target.civ_ell_header_image = Utils.findRequiredViewAsType(source, R.id.civ_ell_header_image, "field 'civ_ell_header_image'", CircleImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_offical = Utils.findRequiredViewAsType(source, R.id.iv_offical, "field 'iv_offical'", ImageView.class);
    target.iv_offical2 = Utils.findRequiredViewAsType(source, R.id.iv_offical2, "field 'iv_offical2'", ImageView.class);
    target.iv_me1 = Utils.findRequiredViewAsType(source, R.id.iv_me1, "field 'iv_me1'", ImageView.class);
    target.iv_me2 = Utils.findRequiredViewAsType(source, R.id.iv_me2, "field 'iv_me2'", ImageView.class);
    target.iv_to = Utils.findRequiredViewAsType(source, R.id.iv_to, "field 'iv_to'", ImageView.class);
    target.tv_reply_nickname = Utils.findRequiredViewAsType(source, R.id.tv_reply_nickname, "field 'tv_reply_nickname'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyCommentSubAdapter.UseGuideHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is taken into a local first, so the fields below can still be nulled after this
    // reference is dropped.
    this.target = null;

    target.civ_ell_header_image = null;
    target.tv_title = null;
    target.iv_offical = null;
    target.iv_offical2 = null;
    target.iv_me1 = null;
    target.iv_me2 = null;
    target.iv_to = null;
    target.tv_reply_nickname = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_reply = null;
  }
}
