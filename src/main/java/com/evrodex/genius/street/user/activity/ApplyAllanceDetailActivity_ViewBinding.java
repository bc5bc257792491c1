/*
 * Connects the activity's view fields to the views of its layout. Each ID is looked up under a
 * root view and the result is written into the matching field; a view that is missing or of the
 * wrong type makes the lookup fail at once instead of leaving a null. The commit button also gets
 * a click listener that forwards to the activity's onClick, and unbind clears all of this in the
 * opposite direction.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class ApplyAllanceDetailActivity_ViewBinding implements Unbinder {
  private ApplyAllanceDetailActivity target;

  private View tvCommitView;

  public ApplyAllanceDetailActivity_ViewBinding(ApplyAllanceDetailActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAllanceDetailActivity_ViewBinding(final ApplyAllanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_refuse_reason = Utils.findRequiredViewAsType(source, R.id.tv_refuse_reason, "field 'tv_refuse_reason'", TextView.class);
    target.rl_refuse_reason = Utils.findRequiredViewAsType(source, R.id.rl_refuse_reason, "field 'rl_refuse_reason'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rcv_child = Utils.findRequiredViewAsType(source, R.id.rcv_child, "field 'rcv_child'", MyGridView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_zfb_account = Utils.findRequiredViewAsType(source, R.id.tv_zfb_account, "field 'tv_zfb_account'", TextView.class);
    target.tv_zfb_username = Utils.findRequiredViewAsType(source, R.id.tv_zfb_username, "field 'tv_zfb_username'", TextView.class);
    target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
    target.tv_check_time = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tv_check_time'", TextView.class);
    target.rl_check_time = Utils.findRequiredViewAsType(source, R.id.rl_check_time, "field 'rl_check_time'", RelativeLayout.class);
    // The button is looked up as a plain View first because the same instance serves both as the
    // field and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // Kept so unbind can remove the listener, which holds a reference to the activity.
    tvCommitView = view;
    // The debouncing listener drops repeated taps that arrive within a short window, so one tap
    // does not open the application page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyAllanceDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_refuse_reason = null;
    target.rl_refuse_reason = null;
    target.tv_company = null;
    target.tv_date = null;
    target.rcv_child = null;
    target.tv_amount = null;
    target.tv_zfb_account = null;
    target.tv_zfb_username = null;
    target.tv_apply_time = null;
    target.tv_check_time = null;
    target.rl_check_time = null;
    target.tv_commit = null;
    target.ll_bottom = null;

    // Detaching the listener stops a click after unbind from reaching the released activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
