/*
 * Binds CompanyCollectionFragment's recycler view, empty-state view and refresh layout from the
 * source view by id, with a type check on each. unbind nulls those fields and drops the target,
 * and a second unbind throws.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyCollectionFragment_ViewBinding implements Unbinder {
  private CompanyCollectionFragment target;

  public CompanyCollectionFragment_ViewBinding(CompanyCollectionFragment target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, an IllegalStateException is thrown whose
    // message uses the quoted field description.
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", View.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionFragment target = this.target;
    // The target is cleared before its fields, so after one unbind the next always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.srl = null;
  }
}
