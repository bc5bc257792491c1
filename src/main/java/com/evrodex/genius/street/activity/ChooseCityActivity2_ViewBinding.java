/*
 * Binds eight views from a ChooseCityActivity2 layout (four text views, a search layout and three
 * city RecyclerViews) into the activity's fields, and clears them again in unbind. The
 * one-argument constructor passes the window's decor view as the search root to the two-argument
 * constructor, which does the lookups. unbind works once per binding object.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChooseCityActivity2_ViewBinding implements Unbinder {
  private ChooseCityActivity2 target;

  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target) {
    // The decor view is searched, so the layout must already be set on the activity, or a required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity2_ViewBinding(ChooseCityActivity2 target, View source) {
    this.target = target;

    // Each lookup casts to the given class; the quoted field name labels the error if the id is
    // absent.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_loca_tag = Utils.findRequiredViewAsType(source, R.id.tv_loca_tag, "field 'tv_loca_tag'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
    target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
    target.rcvCity3 = Utils.findRequiredViewAsType(source, R.id.rcv_city3, "field 'rcvCity3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_addr = null;
    target.tv_open = null;
    target.tv_loca_tag = null;
    target.ll_search = null;
    target.rcvCity1 = null;
    target.rcvCity2 = null;
    target.rcvCity3 = null;
  }
}
