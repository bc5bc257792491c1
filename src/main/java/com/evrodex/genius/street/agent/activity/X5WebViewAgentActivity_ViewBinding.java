/*
 * Keeps the return row in its own field because the row is bound only for its listener and is not
 * written into the activity. unbind needs that field to remove the listener. The fields and the
 * listener are cleared together, and a second unbind throws.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them. Taps on the bound buttons go to onClick.
 */
public class X5WebViewAgentActivity_ViewBinding implements Unbinder {
  private X5WebViewAgentActivity target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View llReturnView;

  public X5WebViewAgentActivity_ViewBinding(X5WebViewAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener below can capture it.
   */
  public X5WebViewAgentActivity_ViewBinding(final X5WebViewAgentActivity target, View source) {
    this.target = target;

    View view;
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Uses the untyped lookup because only a plain View is needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // DebouncingOnClickListener drops taps that follow too closely on one just handled, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    X5WebViewAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
    target.mPbLoading = null;
    target.tv_page_name = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
