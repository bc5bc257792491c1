/*
 * ButterKnife binding that finds the MagicIndicator and CustomViewPager in the ResumeBaseFragment
 * layout and assigns them to its fields. unbind nulls both and may run only once.
 */
package com.evrodex.genius.street.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.widget.CustomViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ResumeBaseFragment_ViewBinding implements Unbinder {
  private ResumeBaseFragment target;

  public ResumeBaseFragment_ViewBinding(ResumeBaseFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws during construction
    // rather than leaving a null field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.custom_viewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    ResumeBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.customViewPager = null;
  }
}
