/*
 * Binds the views of a TopicDetailActivity layout to the activity's fields and routes clicks on
 * six views to the activity's onClick. The constructor looks up each view by resource id under the
 * given root, casts it and stores it on the target. The clickable views are also kept in private
 * fields so that unbind can detach their listeners later. unbind reverses the binding by nulling
 * the activity's view fields and listeners, and it may be called only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private TopicDetailActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the other five View fields below serve
   * the same purpose for their views.
   */
  private View view7f090530;

  private View view7f090531;

  private View view7f0904d3;

  private View view7f0904d4;

  private View view7f09044f;

  private View view7f090475;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found; the content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.iv_topic_nor = Utils.findRequiredViewAsType(source, R.id.iv_topic_nor, "field 'iv_topic_nor'", ImageView.class);
    target.tv_topic_title = Utils.findRequiredViewAsType(source, R.id.tv_topic_title, "field 'tv_topic_title'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_publish_time = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tv_publish_time'", TextView.class);
    target.civ_publisher_avator = Utils.findRequiredViewAsType(source, R.id.civ_publisher_avator, "field 'civ_publisher_avator'", CircleImageView.class);
    target.tv_publisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tv_publisher'", TextView.class);
    // The field wv is bound to the layout id wb, so renaming either one means checking the other.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wv'", WebView.class);
    // For a clickable field, the view is looked up once, cast to the field's type, remembered for
    // unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    view7f090530 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once; passing the view on lets onClick tell the six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    view7f090531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_share_num2 = Utils.findRequiredViewAsType(source, R.id.tv_share_num2, "field 'tv_share_num2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'll_like' and method 'onClick'");
    target.ll_like = Utils.castView(view, R.id.ll_like, "field 'll_like'", LinearLayout.class);
    view7f0904d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like2, "field 'll_like2' and method 'onClick'");
    target.ll_like2 = Utils.castView(view, R.id.ll_like2, "field 'll_like2'", LinearLayout.class);
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_like2 = Utils.findRequiredViewAsType(source, R.id.iv_like2, "field 'iv_like2'", ImageView.class);
    target.tv_like_num2 = Utils.findRequiredViewAsType(source, R.id.tv_like_num2, "field 'tv_like_num2'", TextView.class);
    target.tv_comment_total = Utils.findRequiredViewAsType(source, R.id.tv_comment_total, "field 'tv_comment_total'", TextView.class);
    target.tv_comment_total2 = Utils.findRequiredViewAsType(source, R.id.tv_comment_total2, "field 'tv_comment_total2'", TextView.class);
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.rcv_comment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcv_comment'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_find = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'll_find'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClick'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_find2 = Utils.findRequiredViewAsType(source, R.id.ll_find2, "field 'll_find2'", LinearLayout.class);
    target.rl_comment_title = Utils.findRequiredViewAsType(source, R.id.rl_comment_title, "field 'rl_comment_title'", RelativeLayout.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tv_topic_title2 = Utils.findRequiredViewAsType(source, R.id.tv_topic_title2, "field 'tv_topic_title2'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // ll_comment only gets a click handler and has no field on the activity, so unbind clears just
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // The first call nulled target, so a repeated unbind fails here instead of touching a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once this
    // returns.
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree, so an unbound
    // layout is not kept reachable through the activity.
    target.ll_root = null;
    target.nsv = null;
    target.iv_topic_nor = null;
    target.tv_topic_title = null;
    target.tv_comment_num = null;
    target.tv_publish_time = null;
    target.civ_publisher_avator = null;
    target.tv_publisher = null;
    target.wv = null;
    target.ll_share = null;
    target.tv_share_num = null;
    target.ll_share2 = null;
    target.tv_share_num2 = null;
    target.ll_like = null;
    target.iv_like = null;
    target.tv_like_num = null;
    target.ll_like2 = null;
    target.iv_like2 = null;
    target.tv_like_num2 = null;
    target.tv_comment_total = null;
    target.tv_comment_total2 = null;
    target.iv_hot = null;
    target.tv_hot = null;
    target.rcv_comment = null;
    target.ll_bottom = null;
    target.ll_find = null;
    target.edt_search = null;
    target.ll_back = null;
    target.ll_find2 = null;
    target.rl_comment_title = null;
    target.srf = null;
    target.tv_topic_title2 = null;
    target.ll_title = null;

    // Each listener is an anonymous class that captures target, so removing it also removes the
    // view's path back to the activity.
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
  }
}
