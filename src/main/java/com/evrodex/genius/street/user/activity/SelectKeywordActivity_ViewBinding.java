/*
 * Binds SelectKeywordActivity's views by id from the given root and routes clicks on the cancel
 * icon, the find button and the back area to the activity's onClick through debounced listeners.
 * It keeps those three clickable views itself so that unbind can detach their listeners. unbind
 * also nulls the activity's view fields and may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.MyGridView;
import com.evrodex.genius.street.widget.SearchView;

public class SelectKeywordActivity_ViewBinding implements Unbinder {
  private SelectKeywordActivity target;

  private View ivSelectKeywordCancelView;

  private View tvFindView;

  private View llBackeView;

  public SelectKeywordActivity_ViewBinding(SelectKeywordActivity target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SelectKeywordActivity_ViewBinding(final SelectKeywordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_keyword_history = Utils.findRequiredViewAsType(source, R.id.gv_keyword_history, "field 'gv_keyword_history'", MyGridView.class);
    View view;
    // Throws if iv_select_keyword_cancel is absent, so the layout must provide it; the same view
    // then serves as both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel' and method 'onClick'");
    target.iv_select_keyword_cancel = Utils.castView(view, R.id.iv_select_keyword_cancel, "field 'iv_select_keyword_cancel'", ImageView.class);
    ivSelectKeywordCancelView = view;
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
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    // The back area is bound only for clicks; the activity has no field for it.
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
    SelectKeywordActivity target = this.target;
    // Calling unbind twice fails here instead of dereferencing the already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.gv_keyword_history = null;
    target.iv_select_keyword_cancel = null;
    target.tv_find = null;
    target.sv_job_select = null;

    ivSelectKeywordCancelView.setOnClickListener(null);
    ivSelectKeywordCancelView = null;
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    llBackeView.setOnClickListener(null);
    llBackeView = null;
  }
}
