/*
 * Binds the reply-record screen: four views from the given root go into the activity's fields, and
 * a tap on ll_return reaches the activity's onClick through a debounced listener. unbind clears
 * those fields and that listener, and may run only once.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReplyRecordActivity_ViewBinding implements Unbinder {
  private ReplyRecordActivity target;

  private View llReturnView;

  public ReplyRecordActivity_ViewBinding(ReplyRecordActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyRecordActivity_ViewBinding(final ReplyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    // ll_return has no field on the activity; llReturnView keeps it only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplyRecordActivity target = this.target;
    // The null target marks a binding that is already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
