/*
 * ButterKnife binding that fills WalletFragment2's refresh layout, empty view and list fields from
 * the inflated root, with no click handlers. unbind nulls them.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletFragment2_ViewBinding implements Unbinder {
  private WalletFragment2 target;

  public WalletFragment2_ViewBinding(WalletFragment2 target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // view_empty is bound as a plain View, so any view type under that id is accepted.
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", View.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletFragment2 target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of silently running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.view_empty = null;
    target.rv_company_collection = null;
  }
}
