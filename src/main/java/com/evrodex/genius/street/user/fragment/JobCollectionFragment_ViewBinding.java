/*
 * Binds JobCollectionFragment's job recycler view, refresh layout and empty-state view by id with
 * type checks, and unbind nulls them. A second unbind throws because the target is already gone.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobCollectionFragment_ViewBinding implements Unbinder {
  private JobCollectionFragment target;

  public JobCollectionFragment_ViewBinding(JobCollectionFragment target, View source) {
    this.target = target;

    // An absent id or a view of another type throws IllegalStateException, named by the quoted
    // field description.
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", View.class);
  }

  @Override
  public void unbind() {
    JobCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding holds no reference to the fragment.
    this.target = null;

    target.rv_job_collection = null;
    target.srl = null;
    target.viewEmpty = null;
  }
}
