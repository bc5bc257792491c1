/*
 * Wires the five views of a company row into the fields of
 * CompanyCollectionRecyclerViewAdapter.MainJobListHolder, then releases them. The constructor runs
 * when the holder calls ButterKnife.bind with its inflated row and finds each view in source by
 * its R.id. unbind drops the holder reference and nulls every field set here, so it must follow
 * construction and may run only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, after which null marks the bindings as
   * cleared.
   */
  private CompanyCollectionRecyclerViewAdapter.MainJobListHolder target;

  public CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding(
      CompanyCollectionRecyclerViewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a view of another class there; the
    // quoted string names the field in that error.
    target.ll_item_company_collection = Utils.findRequiredViewAsType(source, R.id.ll_item_company_collection, "field 'll_item_company_collection'", LinearLayout.class);
    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_company_info = Utils.findRequiredViewAsType(source, R.id.tv_item_company_info, "field 'tv_item_company_info'", TextView.class);
    target.tv_item_company_time = Utils.findRequiredViewAsType(source, R.id.tv_item_company_time, "field 'tv_item_company_time'", TextView.class);
    target.iv_item_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_item_company_logo, "field 'iv_item_company_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.MainJobListHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_company_collection = null;
    target.tv_item_company_name = null;
    target.tv_item_company_info = null;
    target.tv_item_company_time = null;
    target.iv_item_company_logo = null;
  }
}
