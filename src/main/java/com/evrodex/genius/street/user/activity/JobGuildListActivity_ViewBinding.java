/*
 * ButterKnife binding for JobGuildListActivity: it finds the title bar, the refresh layout, the
 * job container and both RecyclerViews under a root view and stores them in the activity. Taps on
 * the title bar go to onClick through a debounced listener. unbind nulls those fields and detaches
 * the listener, and it may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobGuildListActivity_ViewBinding implements Unbinder {
  private JobGuildListActivity target;

  /**
   * Held only so that unbind can remove the title bar's click listener.
   */
  private View view7f0907ab;

  public JobGuildListActivity_ViewBinding(JobGuildListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobGuildListActivity_ViewBinding(final JobGuildListActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the inflated layout lacks this id, as every required lookup here does.
    view = Utils.findRequiredView(source, R.id.rl_title_black, "field 'rl_title_black' and method 'onClick'");
    target.rl_title_black = Utils.castView(view, R.id.rl_title_black, "field 'rl_title_black'", RelativeLayout.class);
    view7f0907ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.ll_job = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'll_job'", LinearLayout.class);
    target.rcv_jz = Utils.findRequiredViewAsType(source, R.id.rcv_jz, "field 'rcv_jz'", RecyclerView.class);
    target.rcvTitle = Utils.findRequiredViewAsType(source, R.id.rcv_title, "field 'rcvTitle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobGuildListActivity target = this.target;
    // Throws on a repeated call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_black = null;
    target.srl = null;
    target.ll_job = null;
    target.rcv_jz = null;
    target.rcvTitle = null;

    view7f0907ab.setOnClickListener(null);
    view7f0907ab = null;
  }
}
