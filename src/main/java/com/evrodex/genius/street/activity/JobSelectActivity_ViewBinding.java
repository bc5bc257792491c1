/*
 * Binds JobSelectActivity's view fields and click handlers to a view hierarchy, and undoes that
 * binding on unbind. The constructor looks up each required view by id under the source view,
 * casts it to the field's declared type and assigns it to the activity. Seven clickable views get
 * a DebouncingOnClickListener that forwards to target.onClick. Each of those seven is also kept in
 * a private field so unbind can detach its listener. unbind may run only once: it clears target
 * first, then nulls every bound field and releases every listener.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobSelectActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: unbind sets it to null and rejects a second call while
   * it is null.
   */
  private JobSelectActivity target;

  /**
   * The seven View fields exist only so unbind can remove their click listeners; four of those
   * views have no matching field on the activity.
   */
  private View view7f09034f;

  private View view7f090758;

  private View view7f0903a1;

  private View view7f0903cf;

  private View view7f0903d1;

  private View view7f0903d0;

  private View view7f09030b;

  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the search covers the whole activity
    // layout; setContentView must already have run or the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has the wrong type; the
    // quoted string only names the field in that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tv_job_select_one = Utils.findRequiredViewAsType(source, R.id.tv_job_select_one, "field 'tv_job_select_one'", TextView.class);
    target.tv_job_select_two = Utils.findRequiredViewAsType(source, R.id.tv_job_select_two, "field 'tv_job_select_two'", TextView.class);
    target.tv_job_select_three = Utils.findRequiredViewAsType(source, R.id.tv_job_select_three, "field 'tv_job_select_three'", TextView.class);
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.ll_keyword = Utils.findRequiredViewAsType(source, R.id.ll_keyword, "field 'll_keyword'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    // This view is both a field and a click target, so it is found once, cast into the field, and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, so that method must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tv_find' and method 'onClick'");
    target.tv_find = Utils.castView(view, R.id.tv_find, "field 'tv_find'", TextView.class);
    view7f090758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    // For these ids only a click listener is bound; the activity gets no field.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'onClick'");
    view7f0903d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'onClick'");
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobSelectActivity target = this.target;
    // A second unbind fails here instead of throwing a NullPointerException on the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.rv_selector_job = null;
    target.srl = null;
    target.tv_job_select_one = null;
    target.tv_job_select_two = null;
    target.tv_job_select_three = null;
    target.sv_job_select = null;
    target.tv_keyword = null;
    target.ll_keyword = null;
    target.flowLayout = null;
    target.iv_select_keyword_cancel = null;
    target.tv_find = null;
    target.rl_history = null;

    // Removing the listener before dropping the reference stops the view from holding the
    // anonymous listener, which captures target.
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f090758.setOnClickListener(null);
    view7f090758 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f0903d1.setOnClickListener(null);
    view7f0903d1 = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
  }
}
