/*
 * Connects DailiJzEditorActivity's indicator and pager fields to views found by id, and routes
 * clicks on ll_return2 to the activity's onClick. The click view is kept so unbind can detach its
 * listener. unbind works once and throws on a second call.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DailiJzEditorActivity_ViewBinding implements Unbinder {
  private DailiJzEditorActivity target;

  private View llReturn2View;

  public DailiJzEditorActivity_ViewBinding(DailiJzEditorActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DailiJzEditorActivity_ViewBinding(final DailiJzEditorActivity target, View source) {
    this.target = target;

    View view;
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    // The view is looked up only to attach the listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_return2, "method 'onClick'");
    llReturn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailiJzEditorActivity target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mi_send_cv = null;
    target.vp_send_cv = null;

    llReturn2View.setOnClickListener(null);
    llReturn2View = null;
  }
}
