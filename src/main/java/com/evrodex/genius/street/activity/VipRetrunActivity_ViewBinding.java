/*
 * Connects VipRetrunActivity's annotated fields and click handler to the views under a root. The
 * constructor looks up each view by id, requiring it to exist with the stated type, and fills the
 * twelve fields. Four rows or buttons get debouncing listeners that forward to target.onClick.
 * unbind reverses all of this, clearing the fields and listeners and dropping the target, and it
 * can succeed only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class VipRetrunActivity_ViewBinding implements Unbinder {
  private VipRetrunActivity target;

  private View view2131298070;

  private View view2131297715;

  private View view2131297673;

  private View view2131297678;

  public VipRetrunActivity_ViewBinding(VipRetrunActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipRetrunActivity_ViewBinding(final VipRetrunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type; the quoted text
    // names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.ll_amount_total = Utils.findRequiredViewAsType(source, R.id.ll_amount_total, "field 'll_amount_total'", LinearLayout.class);
    target.ll_amount2 = Utils.findRequiredViewAsType(source, R.id.ll_amount2, "field 'll_amount2'", LinearLayout.class);
    view2131298070 = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    // The debouncing listener ignores repeated taps in quick succession, so a double tap on the
    // commit button reaches onClick once.
    view2131298070.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297715 = Utils.findRequiredView(source, R.id.rl_reason, "method 'onClick'");
    view2131297715.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297673 = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    view2131297673.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297678 = Utils.findRequiredView(source, R.id.rl_data, "method 'onClick'");
    view2131297678.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipRetrunActivity target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_reason = null;
    target.tv_company = null;
    target.tv_date = null;
    target.iv_camera = null;
    target.tv_amount = null;
    target.tv_amount2 = null;
    target.mRecyclerView = null;
    target.ll_status = null;
    target.ll_amount = null;
    target.ll_amount_total = null;
    target.ll_amount2 = null;

    // Clearing the listeners stops the views from still referring to the activity after unbinding.
    view2131298070.setOnClickListener(null);
    view2131298070 = null;
    view2131297715.setOnClickListener(null);
    view2131297715 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131297678.setOnClickListener(null);
    view2131297678 = null;
  }
}
