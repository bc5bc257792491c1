/*
 * Connects the list-row holder of the company collection adapter to its views and later releases
 * them. The constructor looks up five views by id in the row's root view, casts each to its widget
 * type and stores it in the holder's fields. unbind clears those fields and its own reference to
 * the holder.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private CompanyCollectionRecyclerViewAdapter.MainJobListHolder target;

  public CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding(CompanyCollectionRecyclerViewAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row
    // layout.
    target.ll_item_company_collection = Utils.findRequiredViewAsType(source, R.id.ll_item_company_collection, "field 'll_item_company_collection'", LinearLayout.class);
    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_company_info = Utils.findRequiredViewAsType(source, R.id.tv_item_company_info, "field 'tv_item_company_info'", TextView.class);
    target.tv_item_company_time = Utils.findRequiredViewAsType(source, R.id.tv_item_company_time, "field 'tv_item_company_time'", TextView.class);
    target.iv_item_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_item_company_logo, "field 'iv_item_company_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_company_collection = null;
    target.tv_item_company_name = null;
    target.tv_item_company_info = null;
    target.tv_item_company_time = null;
    target.iv_item_company_logo = null;
  }
}
