/*
 * Looks up the title TextView, the SmartRefreshLayout and the RecyclerView by id under a root view
 * and stores them in MianShiYaoActivity's fields; unbind later nulls them.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MianShiYaoActivity_ViewBinding implements Unbinder {
  private MianShiYaoActivity target;

  public MianShiYaoActivity_ViewBinding(MianShiYaoActivity target) {
    // Searches the window's decor view, so the ids are only found once setContentView has put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  public MianShiYaoActivity_ViewBinding(MianShiYaoActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MianShiYaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
