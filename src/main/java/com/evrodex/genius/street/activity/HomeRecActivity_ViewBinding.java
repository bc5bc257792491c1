/*
 * Binds the title TextView, SmartRefreshLayout and RecyclerView of HomeRecActivity by view id with
 * ButterKnife and clears them on unbind. Lookups happen once in the constructor, and each binding
 * can be unbound only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecActivity_ViewBinding implements Unbinder {
  private HomeRecActivity target;

  @UiThread
  public HomeRecActivity_ViewBinding(HomeRecActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeRecActivity_ViewBinding(HomeRecActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecActivity target = this.target;
    // target is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity keeps no view references after unbinding.
    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
