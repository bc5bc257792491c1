/*
 * Looks up the page-title text, the refresh layout and the message list under a root view and
 * stores them in the activity's fields. unbind later sets the same fields to null, and it can run
 * only once per binding.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageAgentActivity_ViewBinding implements Unbinder {
  private SystemMessageAgentActivity target;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's content view must
   * already be set when this runs.
   */
  public SystemMessageAgentActivity_ViewBinding(SystemMessageAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the expected class.
   * A layout that drops or retypes any of these three views therefore fails at bind time.
   */
  public SystemMessageAgentActivity_ViewBinding(SystemMessageAgentActivity target,
      View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAgentActivity target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_system_message = null;
  }
}
