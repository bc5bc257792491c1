/*
 * Finds the activity's six view fields in its layout and sends taps on tv_sticky and tv_add to the
 * activity's onClick. The one-argument constructor searches the window's decor view. Each lookup
 * fails if the id is missing or the view has the wrong type, and the quoted field text names the
 * field in that error. unbind clears every field and both listeners, and it may run only once.
 */
package com.evrodex.genius.street.user.activity;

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

  /**
   * This keeps the tv_sticky view so unbind can remove its click listener.
   */
  private View view7f090b45;

  /**
   * This keeps the tv_add view so unbind can remove its click listener.
   */
  private View view7f09090b;

  public StickyDetailActivity_ViewBinding(StickyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickyDetailActivity_ViewBinding(final StickyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sticky, "field 'tv_sticky' and method 'onClick'");
    target.tv_sticky = Utils.castView(view, R.id.tv_sticky, "field 'tv_sticky'", TextView.class);
    view7f090b45 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f09090b = view;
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
    // target is cleared on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.srf = null;
    target.rv_system_message = null;
    target.tv_sticky = null;
    target.tv_add = null;

    // The listeners are removed so the views no longer hold the activity through them.
    view7f090b45.setOnClickListener(null);
    view7f090b45 = null;
    view7f09090b.setOnClickListener(null);
    view7f09090b = null;
  }
}
