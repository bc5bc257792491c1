/*
 * Binds the views of a CommentListActivity to its fields and sends taps on the share, like and
 * close views to its onClick, then undoes all of that in unbind. The one-argument constructor
 * searches under the activity window's decor view and hands off to the two-argument one, which
 * does the lookups. The three clickable views are also kept in fields of their own, so unbind can
 * still detach their listeners after it has nulled the target's fields. A binding can be cleared
 * once; a second unbind throws because target is already null.
 */
package com.evrodex.genius.street.activity;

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
   * Activity whose fields are filled in; it is held until unbind, and null marks the binding as
   * cleared.
   */
  private CommentListActivity target;

  /**
   * Stored apart from target.ll_share2 so unbind can remove its listener after the target's fields
   * are nulled.
   */
  private View viewLlShare2;

  private View viewLlLike2;

  private View viewIvClose;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content view
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes binding fail at once
    // instead of leaving a null field.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    View view;
    // The view is looked up once and then cast, so the same instance serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.ll_share2, "field 'll_share2' and method 'onClick'");
    target.ll_share2 = Utils.castView(view, R.id.ll_share2, "field 'll_share2'", LinearLayout.class);
    viewLlShare2 = view;
    // The debouncing listener lets only the first of several quick taps through, so one double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_share_num2 = Utils.findRequiredViewAsType(source, R.id.tv_share_num2, "field 'tv_share_num2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like2, "field 'll_like2' and method 'onClick'");
    target.ll_like2 = Utils.castView(view, R.id.ll_like2, "field 'll_like2'", LinearLayout.class);
    viewLlLike2 = view;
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
    viewIvClose = view;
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
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the guard above.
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

    // Each listener holds a reference to target, so it is removed here to let the activity be
    // released.
    viewLlShare2.setOnClickListener(null);
    viewLlShare2 = null;
    viewLlLike2.setOnClickListener(null);
    viewLlLike2 = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
