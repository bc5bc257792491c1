/*
 * Binds VIPRechargeRecordActivity's page title, refresh layout and message list fields to views
 * from its layout, and clears them later. The one-argument constructor searches the activity
 * window's decor view. unbind nulls the three fields and can succeed only once, because a second
 * call finds target already null and throws.
 */
package com.evrodex.genius.street.activity;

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
    this(target, target.getWindow().getDecorView());
  }

  public VIPRechargeRecordActivity_ViewBinding(VIPRechargeRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // so a layout without these ids fails at bind time.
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
