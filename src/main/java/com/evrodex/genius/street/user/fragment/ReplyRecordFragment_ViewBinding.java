/*
 * ButterKnife binding for ReplyRecordFragment that finds six required views by id in the inflated
 * root and assigns them to the fragment's fields, with no click handlers. unbind nulls those
 * fields so the fragment no longer holds the views.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyRecordFragment_ViewBinding implements Unbinder {
  private ReplyRecordFragment target;

  public ReplyRecordFragment_ViewBinding(ReplyRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so a layout
    // change shows up at bind time.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", View.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.ll_find = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'll_find'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyRecordFragment target = this.target;
    // Clearing target first makes a second unbind fail at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.edt_search = null;
    target.ll_find = null;
    target.ll_bottom = null;
  }
}
