/*
 * Looks up SetSchoolActivity's views under a root view, assigns them to the activity's fields, and
 * sends clicks on tv_add, rl1, rl2 and rl3 to the activity's single onClick method. The
 * constructor does all lookups at once, so the layout must already be inflated when it runs.
 * unbind reverses every assignment and detaches the four click listeners.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

public class SetSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that state to reject a second unbind.
   */
  private SetSchoolActivity target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View view7f080548;

  private View view7f080369;

  private View view7f0803d7;

  private View view7f0803d8;

  public SetSchoolActivity_ViewBinding(SetSchoolActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SetSchoolActivity_ViewBinding(final SetSchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type. The
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_add is both a field and a click source, so it is looked up once, then cast and stored for
    // the field and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f080548 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding. All four
    // listeners share target.onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onClick'");
    target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view7f080369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onClick'");
    target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    view7f0803d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
    target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
    view7f0803d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are plain View fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    SetSchoolActivity target = this.target;
    // A second unbind fails here instead of hitting a null target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_right = null;
    target.tv_add = null;
    target.vp_send_cv = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;

    // Removing the listeners drops the anonymous classes that reference target, so the view tree
    // no longer holds the activity.
    view7f080548.setOnClickListener(null);
    view7f080548 = null;
    view7f080369.setOnClickListener(null);
    view7f080369 = null;
    view7f0803d7.setOnClickListener(null);
    view7f0803d7 = null;
    view7f0803d8.setOnClickListener(null);
    view7f0803d8 = null;
  }
}
