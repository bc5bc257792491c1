/*
 * Connects SelResumeNewActivity to its layout. Eight typed views go into the activity's fields,
 * and five clickable views all route to one target.onClick, which must tell them apart by the view
 * it receives. The activity has no field for the clickable views, so this binder keeps them
 * itself, because unbind needs them to detach the listeners. Construction has to follow
 * setContentView, since any missing id throws. unbind may run only once.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.SearchView;
import com.evrodex.genius.street.widget.SelResumeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them. Taps on the bound buttons go to onClick.
 */
public class SelResumeNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there depends on it.
   */
  private SelResumeNewActivity target;

  /**
   * Held only so unbind can remove this view's listener. The same holds for the four view fields
   * below.
   */
  private View llBackeView;

  private View llJobSelectOneView;

  private View llJobSelectTwoView;

  private View llJobSelectFourView;

  private View llJobSelectThreeView;

  public SelResumeNewActivity_ViewBinding(SelResumeNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelResumeNewActivity_ViewBinding(final SelResumeNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Each value is copied to its own field before the
    // next lookup overwrites it.
    View view;
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    target.selView = Utils.findRequiredViewAsType(source, R.id.sel_view, "field 'selView'", SelResumeLayout.class);
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tv_select_one = Utils.findRequiredViewAsType(source, R.id.tv_select_one, "field 'tv_select_one'", TextView.class);
    target.tv_select_two = Utils.findRequiredViewAsType(source, R.id.tv_select_two, "field 'tv_select_two'", TextView.class);
    target.tv_select_three = Utils.findRequiredViewAsType(source, R.id.tv_select_three, "field 'tv_select_three'", TextView.class);
    target.tv_select_four = Utils.findRequiredViewAsType(source, R.id.tv_select_four, "field 'tv_select_four'", TextView.class);
    // An untyped lookup is enough because only setOnClickListener is needed. The description names
    // the method so that a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    llBackeView = view;
    // The debouncing listener ignores a tap that comes before the main thread has run its
    // re-enable post after the previous tap. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick can branch on its id to tell back from the four tabs.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "method 'onClick'");
    llJobSelectOneView = view;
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
    // Four is bound before three. The order has no effect because each lookup and listener is
    // independent.
    view = Utils.findRequiredView(source, R.id.ll_job_select_four, "method 'onClick'");
    llJobSelectFourView = view;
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
  public void unbind() {
    SelResumeNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_job_select = null;
    target.selView = null;
    target.rv_selector_job = null;
    target.srl = null;
    target.tv_select_one = null;
    target.tv_select_two = null;
    target.tv_select_three = null;
    target.tv_select_four = null;

    // Clearing each listener drops the view's reference to the anonymous class, which captures the
    // activity.
    llBackeView.setOnClickListener(null);
    llBackeView = null;
    llJobSelectOneView.setOnClickListener(null);
    llJobSelectOneView = null;
    llJobSelectTwoView.setOnClickListener(null);
    llJobSelectTwoView = null;
    llJobSelectFourView.setOnClickListener(null);
    llJobSelectFourView = null;
    llJobSelectThreeView.setOnClickListener(null);
    llJobSelectThreeView = null;
  }
}
