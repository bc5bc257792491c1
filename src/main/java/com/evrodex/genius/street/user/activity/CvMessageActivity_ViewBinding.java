/*
 * ButterKnife binding for CvMessageActivity. The constructor looks up the title text, refresh
 * layout and RecyclerView by id under a root view and stores them in the activity's fields. unbind
 * nulls those fields and drops the target, and it may be called only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CvMessageActivity_ViewBinding implements Unbinder {
  private CvMessageActivity target;

  public CvMessageActivity_ViewBinding(CvMessageActivity target) {
    // With no root given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CvMessageActivity_ViewBinding(CvMessageActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name goes into that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CvMessageActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
