/*
 * Binds the three views JzSendProgressActivity needs (page title, tab strip and pager) from its
 * layout, and unbind clears them again. None of them gets a click listener here.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class JzSendProgressActivity_ViewBinding implements Unbinder {
  private JzSendProgressActivity target;

  /**
   * The views are searched in the window's decor view, so setContentView must have run first or
   * the lookups throw.
   */
  public JzSendProgressActivity_ViewBinding(JzSendProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JzSendProgressActivity_ViewBinding(final JzSendProgressActivity target, View source) {
    this.target = target;
    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    JzSendProgressActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;
  }
}
