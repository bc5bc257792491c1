/*
 * Binding happens once per inflated view: the constructor must run against that view's root before
 * the fragment uses srl, rv_job_collection or viewEmpty, and unbind is called once when that view
 * goes away.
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
public class InvestMoneyFragment_ViewBinding implements Unbinder {
  private InvestMoneyFragment target;

  public InvestMoneyFragment_ViewBinding(final InvestMoneyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    InvestMoneyFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
    target.viewEmpty = null;
  }
}
