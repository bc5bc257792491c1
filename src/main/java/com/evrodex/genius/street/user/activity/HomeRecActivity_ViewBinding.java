/*
 * Butter Knife binding for HomeRecActivity. The constructor looks up the title, refresh layout and
 * list by id and assigns them to the activity, throwing if one is missing or has the wrong type.
 * unbind clears those fields and can run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecActivity_ViewBinding implements Unbinder {
  private HomeRecActivity target;

  public HomeRecActivity_ViewBinding(HomeRecActivity target) {
    // The decor view is the lookup root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomeRecActivity_ViewBinding(HomeRecActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeRecActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call throws IllegalStateException
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
