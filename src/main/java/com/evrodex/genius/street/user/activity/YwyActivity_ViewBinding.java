/*
 * Binds YwyActivity's annotated views and click handler. The constructor looks up each required
 * view by id and stores it in the matching activity field. It also attaches a debouncing listener
 * to five layouts, all forwarding to the single onClick, which branches on the view id. The
 * clickable views are kept in private fields so that unbind can remove their listeners; unbind
 * clears everything and may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CircleImageView;

public class YwyActivity_ViewBinding implements Unbinder {
  private YwyActivity target;

  private View editorJzView;

  private View shareJzView;

  private View backView;

  private View userListView;

  private View qcdeView;

  public YwyActivity_ViewBinding(YwyActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YwyActivity_ViewBinding(final YwyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent, rather
    // than leaving the field null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_jz_num = Utils.findRequiredViewAsType(source, R.id.tv_jz_num, "field 'tv_jz_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_editor_jz, "method 'onClick'");
    editorJzView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a rapid
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_jz, "method 'onClick'");
    shareJzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_list, "method 'onClick'");
    userListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qcde, "method 'onClick'");
    qcdeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YwyActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.tv_school = null;
    target.tv_count = null;
    target.tv_jz_num = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    editorJzView.setOnClickListener(null);
    editorJzView = null;
    shareJzView.setOnClickListener(null);
    shareJzView = null;
    backView.setOnClickListener(null);
    backView = null;
    userListView.setOnClickListener(null);
    userListView = null;
    qcdeView.setOnClickListener(null);
    qcdeView = null;
  }
}
