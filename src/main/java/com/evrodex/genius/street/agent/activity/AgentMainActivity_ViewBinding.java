package com.evrodex.genius.street.agent.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;

public class AgentMainActivity_ViewBinding implements Unbinder {
  private AgentMainActivity target;

  public AgentMainActivity_ViewBinding(AgentMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentMainActivity_ViewBinding(AgentMainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpContent'", CustomViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
  }

  @Override
  public void unbind() {
    AgentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
