/*
 * ButterKnife binding for X5WebViewActivity. It fills the title, WebView and progress-bar fields
 * and makes ll_return forward its clicks to the activity's onClick. unbind clears the fields and
 * removes that listener, and it throws if called a second time.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class X5WebViewActivity_ViewBinding implements Unbinder {
  private X5WebViewActivity target;

  /**
   * ll_return has no field in the activity, so this reference is the only way unbind can reach the
   * view to remove its listener.
   */
  private View llReturnView;

  public X5WebViewActivity_ViewBinding(X5WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public X5WebViewActivity_ViewBinding(final X5WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    // The description mentions only the method, since ll_return is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    X5WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mWvContent = null;
    target.mPbLoading = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
