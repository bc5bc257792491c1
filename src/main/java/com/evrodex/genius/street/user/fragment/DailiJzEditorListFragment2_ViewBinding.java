/*
 * Finds the views of DailiJzEditorListFragment2 in a root view, stores them in the fragment's
 * fields and routes ll_filter1 clicks to the fragment's onClick. unbind reverses this by nulling
 * those fields and dropping the click listener, and it may run only once per binding.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailiJzEditorListFragment2_ViewBinding implements Unbinder {
  private DailiJzEditorListFragment2 target;

  private View llFilter1View;

  public DailiJzEditorListFragment2_ViewBinding(final DailiJzEditorListFragment2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    view = Utils.findRequiredView(source, R.id.ll_filter1, "field 'll_filter1' and method 'onClick'");
    target.ll_filter1 = Utils.castView(view, R.id.ll_filter1, "field 'll_filter1'", LinearLayout.class);
    // The clickable view is kept so that unbind can remove its listener.
    llFilter1View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // can't start two filter requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_filter1 = Utils.findRequiredViewAsType(source, R.id.tv_filter1, "field 'tv_filter1'", TextView.class);
    target.iv_filter1 = Utils.findRequiredViewAsType(source, R.id.iv_filter1, "field 'iv_filter1'", ImageView.class);
    target.ll_filter2 = Utils.findRequiredViewAsType(source, R.id.ll_filter2, "field 'll_filter2'", LinearLayout.class);
    target.tv_filter2 = Utils.findRequiredViewAsType(source, R.id.tv_filter2, "field 'tv_filter2'", TextView.class);
    target.iv_filter2 = Utils.findRequiredViewAsType(source, R.id.iv_filter2, "field 'iv_filter2'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    DailiJzEditorListFragment2 target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.viewEmpty = null;
    target.ll_filter1 = null;
    target.tv_filter1 = null;
    target.iv_filter1 = null;
    target.ll_filter2 = null;
    target.tv_filter2 = null;
    target.iv_filter2 = null;
    target.et_search = null;

    // Removing the listener breaks the view's reference to the fragment through the anonymous
    // listener.
    llFilter1View.setOnClickListener(null);
    llFilter1View = null;
  }
}
