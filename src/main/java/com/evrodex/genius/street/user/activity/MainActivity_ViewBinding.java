/*
 * Looks up the bottom bar and the content pager in a MainActivity's view tree by id and stores
 * them in the activity's fields. unbind clears both fields again and may run only once per
 * binding.
 */
package com.evrodex.genius.street.user.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpContent'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target just below means a second unbind lands here and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBarLayout = null;
    target.mVpContent = null;
  }
}
