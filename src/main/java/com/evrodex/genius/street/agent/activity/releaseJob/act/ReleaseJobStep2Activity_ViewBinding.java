/*
 * Generated ButterKnife-style binding for ReleaseJobStep2Activity. It stores six views in the
 * activity's fields and routes clicks from five views to its onClick method. tv_next and tv_next1
 * get listeners but no fields, so the activity tells them apart only by id. unbind clears the
 * fields, detaches every listener and throws if called twice.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ReleaseJobStep2Activity_ViewBinding implements Unbinder {
  private ReleaseJobStep2Activity target;

  /**
   * These references exist only so unbind can remove each listener, because the activity has no
   * fields for these views.
   */
  private View rlXueliView;

  private View rlExpreView;

  private View tvNext1View;

  private View rlZhyeView;

  private View tvNextView;

  public ReleaseJobStep2Activity_ViewBinding(ReleaseJobStep2Activity target) {
    // Searches from the window's decor view, so setContentView(R.layout.act_release_step2) must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseJobStep2Activity_ViewBinding(final ReleaseJobStep2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type, so one missing view aborts the whole bind.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_xueli = Utils.findRequiredViewAsType(source, R.id.tv_xueli, "field 'tv_xueli'", TextView.class);
    target.tv_expre = Utils.findRequiredViewAsType(source, R.id.tv_expre, "field 'tv_expre'", TextView.class);
    target.tv_zhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye, "field 'tv_zhye'", TextView.class);
    target.et_job_msg = Utils.findRequiredViewAsType(source, R.id.et_job_msg, "field 'et_job_msg'", EditText.class);
    target.et_worke_msg = Utils.findRequiredViewAsType(source, R.id.et_worke_msg, "field 'et_worke_msg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_xueli, "method 'onClick'");
    rlXueliView = view;
    // The debounced listener ignores a click that arrives while another debounced click is still
    // being dispatched, so a quick double tap cannot start step 3 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expre, "method 'onClick'");
    rlExpreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next1, "method 'onClick'");
    tvNext1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhye, "method 'onClick'");
    rlZhyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJobStep2Activity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_xueli = null;
    target.tv_expre = null;
    target.tv_zhye = null;
    target.et_job_msg = null;
    target.et_worke_msg = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it after unbinding.
    rlXueliView.setOnClickListener(null);
    rlXueliView = null;
    rlExpreView.setOnClickListener(null);
    rlExpreView = null;
    tvNext1View.setOnClickListener(null);
    tvNext1View = null;
    rlZhyeView.setOnClickListener(null);
    rlZhyeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
