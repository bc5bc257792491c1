package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the company list screen's refresh layout, recycler and title. It also attaches a debounced
 * click handler to the back row that forwards to the activity's onClick. Unbind clears the fields
 * and detaches the handler.
 */
public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  /**
   * The back row has no field on the activity, so this is the only reference to it, and unbind
   * depends on it to remove the listener.
   */
  private View llReturnView;

  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
    this.target = target;

    View view;
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_company_list = Utils.findRequiredViewAsType(source, R.id.rv_company_list, "field 'rv_company_list'", RecyclerView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Only findRequiredView is used, with no castView, since the back row serves just as a click
    // source and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rv_company_list = null;
    target.tv_page_name = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
