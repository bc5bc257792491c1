/*
 * Binds ServiceFragment's refresh layout, list, search box, defund amount text and defund row into
 * its fields, then nulls all five on unbind. Every lookup is required and typed, so a missing id
 * or a view of another class fails during construction with the quoted field name. unbind drops
 * the target first and throws if it has already run.
 */
package com.evrodex.genius.street.agent.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the fragment's views by id and writes them into its fields; unbind clears them.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  /**
   * The source view must already hold the inflated layout, because each id is looked up in it
   * immediately.
   */
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_defund_amount = Utils.findRequiredViewAsType(source, R.id.tv_defund_amount, "field 'tv_defund_amount'", TextView.class);
    target.ll_defund = Utils.findRequiredViewAsType(source, R.id.ll_defund, "field 'll_defund'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's hold on the views once they are gone.
    target.srl = null;
    target.rcv = null;
    target.edt_search = null;
    target.tv_defund_amount = null;
    target.ll_defund = null;
  }
}
