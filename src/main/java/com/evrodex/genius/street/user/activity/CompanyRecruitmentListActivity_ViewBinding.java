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
 * Connects the company recruitment list's recycler, title and refresh layout to the activity and
 * forwards debounced taps on the back row to its onClick. Unbind reverses both steps.
 */
public class CompanyRecruitmentListActivity_ViewBinding implements Unbinder {
  private CompanyRecruitmentListActivity target;

  /**
   * This is the only handle on the back row, which the activity does not keep as a field; unbind
   * uses it to drop the listener.
   */
  private View llReturnView;

  public CompanyRecruitmentListActivity_ViewBinding(CompanyRecruitmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRecruitmentListActivity_ViewBinding(final CompanyRecruitmentListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the layout
    // lacks the id or the view has another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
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
    CompanyRecruitmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_page_name = null;
    target.srf = null;

    // Removing the listener drops its captured reference to the activity, so the back row no
    // longer points at the screen after unbind.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
