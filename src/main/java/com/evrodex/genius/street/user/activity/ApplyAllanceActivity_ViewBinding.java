/*
 * Binds the views and click handlers of ApplyAllanceActivity, and later releases them. The
 * constructor looks up each required view under the source view and assigns it to the activity's
 * field. It also attaches a debouncing listener that forwards to target.onClick for the six
 * clickable ids. Those six views are kept in fields so unbind can remove their listeners; unbind
 * also nulls every bound field and may run only once per binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ApplyAllanceActivity_ViewBinding implements Unbinder {
  private ApplyAllanceActivity target;

  private View ivCameraView;

  private View tvCommitView;

  private View llXy1View;

  private View llXy2View;

  private View rlCompanyView;

  private View rlDataView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  public ApplyAllanceActivity_ViewBinding(ApplyAllanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAllanceActivity_ViewBinding(final ApplyAllanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // iv_camera is both a field and a click target, so it is found once, cast, and then given a
    // listener.
    View view = Utils.findRequiredView(source, R.id.iv_camera, "field 'iv_camera' and method 'onClick'");
    target.iv_camera = Utils.castView(view, R.id.iv_camera, "field 'iv_camera'", ImageView.class);
    ivCameraView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // double tap from running onClick twice, for instance submitting the form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.et_zfb_account = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'et_zfb_account'", EditText.class);
    target.et_zfb_username = Utils.findRequiredViewAsType(source, R.id.et_zfb_username, "field 'et_zfb_username'", EditText.class);
    target.iv_xy1 = Utils.findRequiredViewAsType(source, R.id.iv_xy1, "field 'iv_xy1'", ImageView.class);
    target.iv_xy2 = Utils.findRequiredViewAsType(source, R.id.iv_xy2, "field 'iv_xy2'", ImageView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Views bound only for clicks need no field on the activity, so the reference is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy1, "method 'onClick'");
    llXy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy2, "method 'onClick'");
    llXy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onClick'");
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onClick'");
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyAllanceActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be garbage-collected, and any later access fails with
    // NullPointerException instead of touching a stale layout.
    target.tv_page_name = null;
    target.tv_amount = null;
    target.tv_company = null;
    target.tv_date = null;
    target.iv_camera = null;
    target.mRecyclerView = null;
    target.et_zfb_account = null;
    target.et_zfb_username = null;
    target.iv_xy1 = null;
    target.iv_xy2 = null;
    target.rl_root = null;
    target.tv_tip = null;
    target.tv_tips = null;

    // The listeners are removed because each one holds the activity through target.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llXy1View.setOnClickListener(null);
    llXy1View = null;
    llXy2View.setOnClickListener(null);
    llXy2View = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
  }
}
