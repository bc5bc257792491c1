/*
 * Wires a MyCollectionActivity to its layout: the page title, the tab indicator and the pager
 * become activity fields, and the return row sends debounced clicks to onClick. unbind nulls the
 * three fields, then removes the return row's listener, and throws if run again.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View llReturnView;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
    // ll_return is bound for its click only, with no field on the activity, so llReturnView is the
    // only handle unbind has to detach its listener.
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
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;

    // Without this the view would keep a listener that still points at the activity through the
    // captured target.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
