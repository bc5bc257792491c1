/*
 * Binds a CommentListActivity's view fields to views found under a root view and wires three of
 * those views to the activity's onClick through debounced listeners. The constructor does all
 * lookups and listener setup at once. unbind() then clears every bound field, removes the three
 * listeners and drops its own target reference. unbind() may run only once, because a second call
 * finds the target already cleared and throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bindings are live; unbind() nulls it first and uses that to reject a
   * repeated call.
   */
  private CommentListActivity target;

  /**
   * The clickable views are kept here, not only in target fields, so unbind() can still detach
   * their listeners after the target fields are nulled.
   */
  private View view7f090531;

  private View view7f0904d4;

  private View view7f09036b;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // Searches from the window's decor view, so any view in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view is
    // not a LinearLayout, so layout and field type must stay in sync.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Looked up untyped first because the same view must be both cast into the field and stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    view7f090531 = view;
    // The debouncing listener swallows a rapid repeat tap, so one burst of taps reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity must tell the sources apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.tv_share_num2 = Utils.findRequiredViewAsType(source, R.id.tv_share_num2, "field 'tv_share_num2'", TextView.class);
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
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.rcv_comment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcv_comment'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_find = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'll_find'", LinearLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.ll_find2 = Utils.findRequiredViewAsType(source, R.id.ll_find2, "field 'll_find2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies then clears the target so a second unbind() call throws instead of nulling fields
    // twice.
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.ll_share2 = null;
    target.tv_share_num2 = null;
    target.ll_like2 = null;
    target.iv_like2 = null;
    target.tv_like_num2 = null;
    target.tv_comment_total = null;
    target.iv_hot = null;
    target.tv_hot = null;
    target.rcv_comment = null;
    target.ll_bottom = null;
    target.ll_find = null;
    target.edt_search = null;
    target.iv_close = null;
    target.nsv = null;
    target.ll_find2 = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbinding.
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
  }
}
