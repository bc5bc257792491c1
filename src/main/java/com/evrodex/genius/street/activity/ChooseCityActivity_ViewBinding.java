/*
 * Binds nine views from a ChooseCityActivity layout into the activity's fields and nulls them in
 * unbind. Beside the page title, address, open and location-tag text views, the search layout and
 * two city lists, it binds a history RecyclerView and a current-location layout. The one-argument
 * constructor searches the window's decor view through the two-argument constructor, and unbind
 * may run only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Needs the content view set first, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup fail instead of leaving the field
    // null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_loca_tag = Utils.findRequiredViewAsType(source, R.id.tv_loca_tag, "field 'tv_loca_tag'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
    target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
    target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    target.ll_cur_location = Utils.findRequiredViewAsType(source, R.id.ll_cur_location, "field 'll_cur_location'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above, even though the
    // fields are nulled afterwards.
    this.target = null;

    target.tv_page_name = null;
    target.tv_addr = null;
    target.tv_open = null;
    target.tv_loca_tag = null;
    target.ll_search = null;
    target.rcvCity1 = null;
    target.rcvCity2 = null;
    target.rcv_history = null;
    target.ll_cur_location = null;
  }
}
