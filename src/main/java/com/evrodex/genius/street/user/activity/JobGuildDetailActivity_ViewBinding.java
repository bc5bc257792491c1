/*
 * ButterKnife binding for JobGuildDetailActivity: it fills the back button, title text and WebView
 * fields from the given root and hooks the back button to the activity's onClick with a debounced
 * listener. unbind reverses all of this, once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JobGuildDetailActivity_ViewBinding implements Unbinder {
  private JobGuildDetailActivity target;

  private View view7f090518;

  /**
   * Binds against the decor view, so the layout must already be set.
   */
  public JobGuildDetailActivity_ViewBinding(JobGuildDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobGuildDetailActivity_ViewBinding(final JobGuildDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return_white, "field 'll_return_white' and method 'onClick'");
    target.ll_return_white = Utils.castView(view, R.id.ll_return_white, "field 'll_return_white'", LinearLayout.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_item_message_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_title, "field 'tv_item_message_notice_title'", TextView.class);
    // The WebView is found under the id tv_item_message_notice_content, so the field name wv does
    // not match its id.
    target.wv = Utils.findRequiredViewAsType(source, R.id.tv_item_message_notice_content, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    JobGuildDetailActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_return_white = null;
    target.tv_item_message_notice_title = null;
    target.wv = null;

    view7f090518.setOnClickListener(null);
    view7f090518 = null;
  }
}
