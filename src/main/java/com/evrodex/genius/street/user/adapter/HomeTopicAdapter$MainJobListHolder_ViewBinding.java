/*
 * Fills the seven view fields of a HomeTopicAdapter.MainJobListHolder from a topic row view and
 * later clears them. Each field is found by id under source and cast to its declared type:
 * RelativeLayout for the row container, and ImageView or TextView for the rest. unbind detaches
 * the holder first and then nulls each field, so calling it again throws IllegalStateException.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class HomeTopicAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private HomeTopicAdapter.MainJobListHolder target;

  public HomeTopicAdapter$MainJobListHolder_ViewBinding(HomeTopicAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // The row container is looked up as a RelativeLayout to match the holder's ll_parent type; a
    // different view class under that id fails the lookup.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", RelativeLayout.class);
    target.iv_topic_rank = Utils.findRequiredViewAsType(source, R.id.iv_topic_rank, "field 'iv_topic_rank'", ImageView.class);
    target.tv_topic_rank = Utils.findRequiredViewAsType(source, R.id.tv_topic_rank, "field 'tv_topic_rank'", TextView.class);
    target.iv_topic_hot = Utils.findRequiredViewAsType(source, R.id.iv_topic_hot, "field 'iv_topic_hot'", ImageView.class);
    target.iv_topic_nor = Utils.findRequiredViewAsType(source, R.id.iv_topic_nor, "field 'iv_topic_nor'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.iv_topic_new = Utils.findRequiredViewAsType(source, R.id.iv_topic_new, "field 'iv_topic_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTopicAdapter.MainJobListHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.iv_topic_rank = null;
    target.tv_topic_rank = null;
    target.iv_topic_hot = null;
    target.iv_topic_nor = null;
    target.tv_topic_title = null;
    target.iv_topic_new = null;
  }
}
