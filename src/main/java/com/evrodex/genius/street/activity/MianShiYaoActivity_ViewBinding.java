/*
 * Binds the three required views of the interview screen (title, refresh layout, message list)
 * into the activity's fields, and clears them on unbind. Unbind may run only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MianShiYaoActivity_ViewBinding implements Unbinder {
  private MianShiYaoActivity target;

  @UiThread
  public MianShiYaoActivity_ViewBinding(MianShiYaoActivity target) {
    // The window's decor view is the search root, so setContentView must run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MianShiYaoActivity_ViewBinding(MianShiYaoActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MianShiYaoActivity target = this.target;
    // A second unbind finds target already nulled and fails here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
