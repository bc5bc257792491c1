/*
 * Butter Knife binding for SelectAreaActivity. It stores four view fields, and it routes clicks on
 * four views to the activity's single onClick method. It keeps a reference to each clicked view so
 * that unbind can remove that view's listener.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  /**
   * These fields hold the views that carry click listeners, so unbind can detach them; tv_add is
   * both a stored field and a click source.
   */
  private View view97b;

  private View view997;

  private View view2a17;

  private View view17ff;

  @UiThread
  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // findRequiredView and castView are used separately here because the same view also gets a
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view97b = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the tapped view on, so
    // onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // ll_return, tv_submit and tv_all have no field in the activity; they are looked up only to
    // attach the click handler, and are still required to exist.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2a17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    view17ff = view;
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
    SelectAreaActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_add = null;
    target.lv_area = null;
    target.ll_right = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view97b.setOnClickListener(null);
    view97b = null;
    view997.setOnClickListener(null);
    view997 = null;
    view2a17.setOnClickListener(null);
    view2a17 = null;
    view17ff.setOnClickListener(null);
    view17ff = null;
  }
}
