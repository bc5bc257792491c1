/*
 * Looks up the fragment's six views in a root view by id, stores them in its fields, and clears
 * them again on unbind. Each lookup is required: a missing id or a view of the wrong type throws,
 * and the message names the field. unbind clears the target reference before the fields, so a
 * second call throws IllegalStateException.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JzSendProgressListFragment_ViewBinding implements Unbinder {
  private JzSendProgressListFragment target;

  public JzSendProgressListFragment_ViewBinding(JzSendProgressListFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    // viewEmpty is fetched as a plain View, so no type check or cast is made for it.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.rl_free_vip_tip = Utils.findRequiredViewAsType(source, R.id.rl_free_vip_tip, "field 'rl_free_vip_tip'", RelativeLayout.class);
    target.tv_free_amount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tv_free_amount'", TextView.class);
    target.tv_free_get = Utils.findRequiredViewAsType(source, R.id.tv_free_get, "field 'tv_free_get'", TextView.class);
  }

  @Override
  public void unbind() {
    JzSendProgressListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the bindings are
    // released.
    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.rl_free_vip_tip = null;
    target.tv_free_amount = null;
    target.tv_free_get = null;
  }
}
