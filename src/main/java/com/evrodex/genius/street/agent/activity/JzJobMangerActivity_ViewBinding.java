/*
 * Connects the four @BindView fields of JzJobMangerActivity to views found under a root view, and
 * clears them again on unbind.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JzJobMangerActivity_ViewBinding implements Unbinder {
  private JzJobMangerActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public JzJobMangerActivity_ViewBinding(JzJobMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JzJobMangerActivity_ViewBinding(JzJobMangerActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the root or the
    // view has a different type.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    JzJobMangerActivity target = this.target;
    // A second unbind call throws, because target is set to null here before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;
  }
}
