/*
 * Connects the activity's three ButterKnife-annotated view fields to the views with those ids
 * under a root view, which is the window's decor view when no root is given. Each lookup is
 * required, so the binding fails if a view is absent. unbind nulls the fields, and a second call
 * throws IllegalStateException because target is already cleared.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelResumeEduActivity_ViewBinding implements Unbinder {
  private SelResumeEduActivity target;

  public SelResumeEduActivity_ViewBinding(SelResumeEduActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelResumeEduActivity_ViewBinding(SelResumeEduActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
  }

  @Override
  public void unbind() {
    SelResumeEduActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_ok = null;
    target.lv_area = null;
  }
}
