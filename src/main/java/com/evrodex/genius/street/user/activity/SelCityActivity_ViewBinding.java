/*
 * Looks up SelCityActivity's title text and two lists in a given view tree, using the window's
 * decor view by default, and assigns them to its fields; findRequiredViewAsType fails if an id is
 * missing or has another type. unbind clears those fields and may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelCityActivity_ViewBinding implements Unbinder {
  private SelCityActivity target;

  public SelCityActivity_ViewBinding(SelCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelCityActivity_ViewBinding(SelCityActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_province = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lv_province'", ListView.class);
    target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
  }

  @Override
  public void unbind() {
    SelCityActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_province = null;
    target.lv_city = null;
  }
}
