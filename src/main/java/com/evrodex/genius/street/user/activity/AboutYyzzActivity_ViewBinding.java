/*
 * Binds the activity's title, WebView and progress-bar fields to views found by id under a root
 * view. unbind nulls those fields again.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;

public class AboutYyzzActivity_ViewBinding implements Unbinder {
  private AboutYyzzActivity target;

  public AboutYyzzActivity_ViewBinding(AboutYyzzActivity target) {
    // The decor view is used as the root, so setContentView must already have run or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public AboutYyzzActivity_ViewBinding(final AboutYyzzActivity target, View source) {
    this.target = target;
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AboutYyzzActivity target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mWvContent = null;
    target.mPbLoading = null;
  }
}
