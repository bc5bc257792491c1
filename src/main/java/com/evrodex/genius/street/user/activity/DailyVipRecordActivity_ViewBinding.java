/*
 * Binds the activity's three @BindView fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set when it runs. Each lookup uses Utils.findRequiredViewAsType, and the quoted field
 * name labels the error if the view is missing or has the wrong type. unbind sets the fields to
 * null, and a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyVipRecordActivity_ViewBinding implements Unbinder {
  private DailyVipRecordActivity target;

  public DailyVipRecordActivity_ViewBinding(DailyVipRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyVipRecordActivity_ViewBinding(DailyVipRecordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyVipRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_system_message = null;
  }
}
