/*
 * Binds the views of the SelectKeywordAgentActivity layout to its fields and sends clicks on three
 * of those views to the activity's onClick. The constructor looks up each id under a root view and
 * fails at once if a required view is absent. It also keeps the three clickable views in private
 * fields. unbind may run only once: it clears the activity's view fields and removes the three
 * listeners.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;

public class SelectKeywordAgentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private SelectKeywordAgentActivity target;

  /**
   * Held as a plain View so that unbind can remove its listener later; tvFindView and llBackeView
   * serve the same purpose for their views.
   */
  private View ivSelectKeywordCancelView;

  private View tvFindView;

  private View llBackeView;

  public SelectKeywordAgentActivity_ViewBinding(SelectKeywordAgentActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectKeywordAgentActivity_ViewBinding(final SelectKeywordAgentActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_keyword_history = Utils.findRequiredViewAsType(source, R.id.gv_keyword_history, "field 'gv_keyword_history'", MyGridView.class);
    // The view is looked up once as a View and then cast for the field, so the uncast reference
    // can be kept for removing the listener later.
    View view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    ivSelectKeywordCancelView = view;
    // A debounced listener that forwards to the activity's single onClick, which receives the
    // clicked view and so can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tv_find' and method 'onClick'");
    target.tv_find = Utils.castView(view, R.id.tv_find, "field 'tv_find'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_key = Utils.findRequiredViewAsType(source, R.id.edt_key, "field 'edt_key'", EditText.class);
    // ll_backe has no field on the activity; it is bound only so that its click reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_backe, "method 'onClick'");
    llBackeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectKeywordAgentActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.gv_keyword_history = null;
    target.iv_select_keyword_cancel = null;
    target.tv_find = null;
    target.edt_key = null;

    // Removing each listener stops the views from keeping a reference back to the activity through
    // the anonymous click handlers.
    ivSelectKeywordCancelView.setOnClickListener(null);
    ivSelectKeywordCancelView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    llBackeView.setOnClickListener(null);
    llBackeView = null;
  }
}
