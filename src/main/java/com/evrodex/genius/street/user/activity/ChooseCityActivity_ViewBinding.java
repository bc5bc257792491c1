/*
 * Looks up ChooseCityActivity's views by id from the layout root and stores them in the activity's
 * fields. No click listeners are attached, so unbind only has to null those fields. Every lookup
 * is required, so a missing id or a wrong view type throws during construction rather than leaving
 * a field null.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // The decor view serves as the search root, so this constructor works only after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_addr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tv_addr'", TextView.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_loca_tag = Utils.findRequiredViewAsType(source, R.id.tv_loca_tag, "field 'tv_loca_tag'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rcvCity1 = Utils.findRequiredViewAsType(source, R.id.rcv_city1, "field 'rcvCity1'", RecyclerView.class);
    target.rcvCity2 = Utils.findRequiredViewAsType(source, R.id.rcv_city2, "field 'rcvCity2'", RecyclerView.class);
    target.rcv_history = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcv_history'", RecyclerView.class);
    target.ll_cur_location = Utils.findRequiredViewAsType(source, R.id.ll_cur_location, "field 'll_cur_location'", LinearLayout.class);
    target.ll_home_select_location = Utils.findRequiredViewAsType(source, R.id.ll_home_select_location, "field 'll_home_select_location'", LinearLayout.class);
    // view_stub is bound as a plain View with no cast, so any view type with this id is accepted.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's view fields read as null, so any code in the activity that
    // touches them later must allow for that.
    target.tv_page_name = null;
    target.tv_addr = null;
    target.tv_open = null;
    target.tv_loca_tag = null;
    target.et_search = null;
    target.rcvCity1 = null;
    target.rcvCity2 = null;
    target.rcv_history = null;
    target.ll_cur_location = null;
    target.ll_home_select_location = null;
    target.view_stub = null;
  }
}
