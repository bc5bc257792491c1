/*
 * Binds WalletFragmentAgent2's company list, refresh layout and empty-state view into its fields
 * and nulls them on unbind. All three lookups are required. The list and refresh layout are also
 * checked against their classes, and a mismatch throws during construction.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the fragment's views by id and writes them into its fields; unbind clears them.
 */
public class WalletFragmentAgent2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so non-null means the fields are still bound.
   */
  private WalletFragmentAgent2 target;

  public WalletFragmentAgent2_ViewBinding(final WalletFragmentAgent2 target, View source) {
    this.target = target;

    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
  }

  @Override
  public void unbind() {
    WalletFragmentAgent2 target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_company_collection = null;
    target.srl = null;
    target.view_empty = null;
  }
}
