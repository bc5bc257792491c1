/*
 * Looks up three views of CvMessageActivity under a root view and stores them in the activity's
 * fields, then clears them on unbind. Each lookup throws if its id is missing or the view has
 * another type.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CvMessageActivity_ViewBinding implements Unbinder {
  private CvMessageActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public CvMessageActivity_ViewBinding(CvMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CvMessageActivity_ViewBinding(CvMessageActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CvMessageActivity target = this.target;
    // Unbinding works once: a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;
  }
}
