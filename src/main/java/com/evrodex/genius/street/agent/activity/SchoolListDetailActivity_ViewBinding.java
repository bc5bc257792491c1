/*
 * Connects SchoolListDetailActivity to its layout: each annotated field is looked up by id, and
 * the four filter rows get click listeners that forward to the activity's onClick. The
 * two-argument constructor does all the binding. unbind undoes it by nulling the view fields and
 * removing the row listeners, and may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.SelResumeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the target and each clickable row, because unbind needs them to detach the listeners.
 */
public class SchoolListDetailActivity_ViewBinding implements Unbinder {
  private SchoolListDetailActivity target;

  private View llJobSelectOneView;
  private View llJobSelectTwoView;
  private View llJobSelectTwo2View;
  private View llJobSelectThreeView;

  /**
   * Uses the window's decor view as the root, so every id is searched in the whole activity
   * layout.
   */
  @UiThread
  public SchoolListDetailActivity_ViewBinding(SchoolListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolListDetailActivity_ViewBinding(final SchoolListDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_shcool_name = Utils.findRequiredViewAsType(source, R.id.tv_shcool_name, "field 'tv_shcool_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    // viewEmpty is bound as a plain View because the activity only toggles its visibility.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.selView = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'selView'", SelResumeLayout.class);
    target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
    target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
    target.tv_select_two2 = Utils.findRequiredViewAsType(source, R.id.tv_select_two2, "field 'tv_select_two2'", TextView.class);
    target.tv_select_four = Utils.findRequiredViewAsType(source, R.id.tv_select_four, "field 'tv_select_four'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    llJobSelectOneView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not open two year dialogs or start two major pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "method 'onClick'");
    llJobSelectTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two2, "method 'onClick'");
    llJobSelectTwo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "method 'onClick'");
    llJobSelectThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListDetailActivity target = this.target;
    // target is nulled below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_shcool_name = null;
    target.tv_num = null;
    target.srf = null;
    target.rv_cv_message = null;
    target.viewEmpty = null;
    target.selView = null;
    target.tv_select_one = null;
    target.tv_select_two = null;
    target.tv_select_two2 = null;
    target.tv_select_four = null;

    // Removing the listeners drops their references to the activity once unbinding is done.
    llJobSelectOneView.setOnClickListener(null);
    llJobSelectOneView = null;
    llJobSelectTwoView.setOnClickListener(null);
    llJobSelectTwoView = null;
    llJobSelectTwo2View.setOnClickListener(null);
    llJobSelectTwo2View = null;
    llJobSelectThreeView.setOnClickListener(null);
    llJobSelectThreeView = null;
  }
}
