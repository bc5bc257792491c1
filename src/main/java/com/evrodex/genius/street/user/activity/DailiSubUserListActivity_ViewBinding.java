/*
 * Binds DailiSubUserListActivity's views and click handlers. The constructor looks up each view by
 * id under a root view, the window's decor view by default, and stores it in the activity's
 * fields. It also routes taps on the two filter rows to the activity's onClick. unbind reverses
 * this by clearing the fields and listeners, and it may be called only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailiSubUserListActivity_ViewBinding implements Unbinder {
  private DailiSubUserListActivity target;

  private View llJobSelectOneView;

  private View llJobSelectTwoView;

  public DailiSubUserListActivity_ViewBinding(DailiSubUserListActivity target) {
    // The lookup root is the decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DailiSubUserListActivity_ViewBinding(final DailiSubUserListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.et_search_name = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'et_search_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "field 'll_job_select_one' and method 'onClick'");
    target.ll_job_select_one = Utils.castView(view, R.id.ll_job_select_one, "field 'll_job_select_one'", LinearLayout.class);
    // The view is kept so unbind can remove its listener later.
    llJobSelectOneView = view;
    // Both rows share the activity's onClick, which switches on the view id; the debouncing
    // listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "field 'll_job_select_two' and method 'onClick'");
    target.ll_job_select_two = Utils.castView(view, R.id.ll_job_select_two, "field 'll_job_select_two'", LinearLayout.class);
    llJobSelectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_select_one = Utils.findRequiredViewAsType(source, R.id.tv_job_select_one, "field 'tv_job_select_one'", TextView.class);
    target.tv_job_select_two = Utils.findRequiredViewAsType(source, R.id.tv_job_select_two, "field 'tv_job_select_two'", TextView.class);
  }

  @Override
  public void unbind() {
    DailiSubUserListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv_company_collection = null;
    target.et_search_name = null;
    target.ll_job_select_one = null;
    target.ll_job_select_two = null;
    target.tv_job_select_one = null;
    target.tv_job_select_two = null;

    // The listeners are removed so the views stop referring back to the activity.
    llJobSelectOneView.setOnClickListener(null);
    llJobSelectOneView = null;
    llJobSelectTwoView.setOnClickListener(null);
    llJobSelectTwoView = null;
  }
}
