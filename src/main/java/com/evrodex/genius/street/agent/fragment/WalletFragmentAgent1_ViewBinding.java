/*
 * Binds WalletFragmentAgent1's refresh layout, company list and empty-state view into its fields
 * and nulls them on unbind. view_empty is looked up as a plain View, so any view class fits it.
 * The other two must match their classes, or the constructor throws.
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
public class WalletFragmentAgent1_ViewBinding implements Unbinder {
  /**
   * A non-null value means the fields are still bound; unbind sets it to null.
   */
  private WalletFragmentAgent1 target;

  public WalletFragmentAgent1_ViewBinding(final WalletFragmentAgent1 target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
  }

  @Override
  public void unbind() {
    WalletFragmentAgent1 target = this.target;
    // This guards against a double unbind; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.view_empty = null;
  }
}
