/*
 * Binds each view field of a topic row holder to the view with the matching id inside its row
 * layout, and clears those fields again. The constructor resolves every field from the given root
 * view, and unbind nulls the same fields and forgets the holder. A holder is bound once, and
 * unbind may run once afterwards.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class TopicLIstAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private TopicLIstAdapter.MainJobListHolder target;

  /**
   * Looks up each id under source and casts it to the field's declared type. The quoted text names
   * the field in the library's error if the view is absent or has another type, so a missing id in
   * the row layout fails here, not later in the adapter.
   */
  @UiThread
  public TopicLIstAdapter$MainJobListHolder_ViewBinding(
      TopicLIstAdapter.MainJobListHolder target, View source) {
    this.target = target;

    target.iv_topic_rank = Utils.findRequiredViewAsType(source, R.id.iv_topic_rank, "field 'iv_topic_rank'", ImageView.class);
    target.tv_topic_rank = Utils.findRequiredViewAsType(source, R.id.tv_topic_rank, "field 'tv_topic_rank'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.rl_rank = Utils.findRequiredViewAsType(source, R.id.rl_rank, "field 'rl_rank'", RelativeLayout.class);
    target.tv_topic_rank_point = Utils.findRequiredViewAsType(source, R.id.tv_topic_rank_point, "field 'tv_topic_rank_point'", TextView.class);
    target.iv_topic_hot = Utils.findRequiredViewAsType(source, R.id.iv_topic_hot, "field 'iv_topic_hot'", ImageView.class);
    target.iv_topic_nor = Utils.findRequiredViewAsType(source, R.id.iv_topic_nor, "field 'iv_topic_nor'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.iv_topic_new = Utils.findRequiredViewAsType(source, R.id.iv_topic_new, "field 'iv_topic_new'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_content_publisher = Utils.findRequiredViewAsType(source, R.id.tv_content_publisher, "field 'tv_content_publisher'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  /**
   * Clears the fields so the holder no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicLIstAdapter.MainJobListHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as used even though the field
    // assignments follow.
    this.target = null;

    target.iv_topic_rank = null;
    target.tv_topic_rank = null;
    target.tv_line = null;
    target.rl_rank = null;
    target.tv_topic_rank_point = null;
    target.iv_topic_hot = null;
    target.iv_topic_nor = null;
    target.tv_topic_title = null;
    target.iv_topic_new = null;
    target.ll_content = null;
    target.tv_content_publisher = null;
    target.tv_content = null;
    target.ll_hot = null;
    target.iv_hot = null;
    target.tv_hot = null;
    target.ll_like = null;
    target.iv_like = null;
    target.tv_like = null;
    target.ll_share = null;
    target.iv_share = null;
    target.tv_share = null;
    target.ll_parent = null;
  }
}
