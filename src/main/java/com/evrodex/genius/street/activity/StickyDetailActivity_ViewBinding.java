/*
 * Binds a StickyDetailActivity's views. Four views are only looked up. tv_sticky and tv_add are
 * both stored in the activity and given click listeners that forward to its onClick. Each required
 * id must exist under the source view or construction fails. unbind clears the six activity
 * fields, detaches both listeners and may run only once.
 */
package com.evrodex.genius.street.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StickyDetailActivity_ViewBinding implements Unbinder {
  private StickyDetailActivity target;

  private View tvSticky;

  private View tvAdd;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public StickyDetailActivity_ViewBinding(StickyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickyDetailActivity_ViewBinding(final StickyDetailActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sticky, "field 'tv_sticky' and method 'onClick'");
    // The view found above is cast to TextView for the field, while the untyped reference is kept
    // so unbind can remove its listener.
    target.tv_sticky = Utils.castView(view, R.id.tv_sticky, "field 'tv_sticky'", TextView.class);
    tvSticky = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StickyDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.srf = null;
    target.rv_system_message = null;
    target.tv_sticky = null;
    target.tv_add = null;

    tvSticky.setOnClickListener(null);
    tvSticky = null;
    tvAdd.setOnClickListener(null);
    tvAdd = null;
  }
}
