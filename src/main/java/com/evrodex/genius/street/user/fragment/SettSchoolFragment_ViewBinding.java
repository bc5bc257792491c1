/*
 * Finds the five views SettSchoolFragment needs by id under the given root view, casts each one to
 * its field type and stores it in the fragment. unbind later nulls the same fields so the fragment
 * keeps no references to the views. A second unbind throws.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettSchoolFragment_ViewBinding implements Unbinder {
  private SettSchoolFragment target;

  public SettSchoolFragment_ViewBinding(SettSchoolFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // field-name string is used in that failure's message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_top_add = Utils.findRequiredViewAsType(source, R.id.ll_top_add, "field 'll_top_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettSchoolFragment target = this.target;
    // target is cleared below, so this check makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.tv_add = null;
    target.ll_top_add = null;
  }
}
