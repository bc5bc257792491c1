/*
 * Generated ButterKnife-style binding that looks up ten views from the release-job step 1 layout,
 * stores them in fields of ReleaseJobStep1Activity, and sends clicks from eight views to the
 * activity's single onClick method. The constructor does all lookups and listener wiring at once.
 * The separate View fields exist only so unbind can remove those listeners later. unbind clears
 * the activity's fields and listeners and may be called only once.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Lives exactly as long as the binding: it is created after the layout is set and must be unbound
 * before the activity's views are discarded.
 */
public class ReleaseJobStep1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it for null to detect a second call.
   */
  private ReleaseJobStep1Activity target;

  /**
   * Kept only so unbind can detach the listener. Views such as ll_return and the rl_* rows have no
   * field on the activity, so these references are the only handle to them.
   */
  private View tvNext1View;

  private View tvJobType1View;

  private View tvJobType3View;

  private View tvJobType2View;

  private View llReturnView;

  private View rlJobCategroyView;

  private View rlJobNameView;

  private View rlJobTypeView;

  public ReleaseJobStep1Activity_ViewBinding(ReleaseJobStep1Activity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseJobStep1Activity_ViewBinding(final ReleaseJobStep1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView, and the quoted description goes into that message; the whole bind therefore fails
    // on the first missing view.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // Each clickable field is found once, then both cast into the activity field and wired for
    // clicks, so the field and the listener always refer to the same View.
    view = Utils.findRequiredView(source, R.id.tv_next1, "field 'tv_next1' and method 'onClick'");
    target.tv_next1 = Utils.castView(view, R.id.tv_next1, "field 'tv_next1'", TextView.class);
    tvNext1View = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being dispatched, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_categroy = Utils.findRequiredViewAsType(source, R.id.tv_job_categroy, "field 'tv_job_categroy'", TextView.class);
    target.tv_job_name = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tv_job_name'", TextView.class);
    target.tv_job_type = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tv_job_type'", TextView.class);
    target.edt_job_name = Utils.findRequiredViewAsType(source, R.id.edt_job_name, "field 'edt_job_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_type1, "field 'tv_job_type1' and method 'onClick'");
    target.tv_job_type1 = Utils.castView(view, R.id.tv_job_type1, "field 'tv_job_type1'", TextView.class);
    tvJobType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jz_tip = Utils.findRequiredViewAsType(source, R.id.tv_jz_tip, "field 'tv_jz_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_job_type3, "field 'tv_job_type3' and method 'onClick'");
    target.tv_job_type3 = Utils.castView(view, R.id.tv_job_type3, "field 'tv_job_type3'", TextView.class);
    tvJobType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_type2, "field 'tv_job_type2' and method 'onClick'");
    target.tv_job_type2 = Utils.castView(view, R.id.tv_job_type2, "field 'tv_job_type2'", TextView.class);
    tvJobType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the three rl_* rows below are listener-only: the activity gets no field for
    // them and tells them apart by id inside onClick.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_categroy, "method 'onClick'");
    rlJobCategroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_name, "method 'onClick'");
    rlJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_job_type, "method 'onClick'");
    rlJobTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseJobStep1Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above rejects any later call even though the rest of
    // this method still runs.
    this.target = null;

    target.tv_page_name = null;
    target.tv_next1 = null;
    target.tv_job_categroy = null;
    target.tv_job_name = null;
    target.tv_job_type = null;
    target.edt_job_name = null;
    target.tv_job_type1 = null;
    target.tv_jz_tip = null;
    target.tv_job_type3 = null;
    target.tv_job_type2 = null;

    // Each anonymous listener captures the activity. Removing the listeners keeps these views from
    // holding the activity after unbinding.
    tvNext1View.setOnClickListener(null);
    tvNext1View = null;
    tvJobType1View.setOnClickListener(null);
    tvJobType1View = null;
    tvJobType3View.setOnClickListener(null);
    tvJobType3View = null;
    tvJobType2View.setOnClickListener(null);
    tvJobType2View = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlJobCategroyView.setOnClickListener(null);
    rlJobCategroyView = null;
    rlJobNameView.setOnClickListener(null);
    rlJobNameView = null;
    rlJobTypeView.setOnClickListener(null);
    rlJobTypeView = null;
  }
}
