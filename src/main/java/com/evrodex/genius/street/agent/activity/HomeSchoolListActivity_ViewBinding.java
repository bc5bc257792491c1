/*
 * Binds the school list screen's title, refresh layout, recycler view and empty view into the
 * activity's fields. It attaches no click listeners, so unbind only has to null the four fields.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeSchoolListActivity_ViewBinding implements Unbinder {
  private HomeSchoolListActivity target;

  public HomeSchoolListActivity_ViewBinding(HomeSchoolListActivity target) {
    // The decor view root lets the lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public HomeSchoolListActivity_ViewBinding(HomeSchoolListActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing, so the layout must
    // contain all four views.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    HomeSchoolListActivity target = this.target;
    // Clearing target first means unbind works once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
    target.viewEmpty = null;
  }
}
