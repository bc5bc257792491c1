/*
 * Finds the title, refresh layout and list views under a root view and stores them in the record
 * activity's fields. Lookup fails at once if any of them is missing or has the wrong type. unbind
 * sets those fields back to null and clears target, so a second unbind call throws.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VIPRechargeRecordActivity_ViewBinding implements Unbinder {
  private VIPRechargeRecordActivity target;

  public VIPRechargeRecordActivity_ViewBinding(VIPRechargeRecordActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VIPRechargeRecordActivity_ViewBinding(VIPRechargeRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is absent
    // or the view is not of the requested class.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VIPRechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_system_message = null;
  }
}
