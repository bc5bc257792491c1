/*
 * Connects the two fields of a NothingHolder, the empty-list image and text, to views found by id
 * under the row's root, and unbind nulls them again. Because the stored target is cleared on the
 * first unbind, a second call throws IllegalStateException.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ResumeMangerListAdapter2$NothingHolder_ViewBinding implements Unbinder {
  private ResumeMangerListAdapter2.NothingHolder target;

  public ResumeMangerListAdapter2$NothingHolder_ViewBinding(
      ResumeMangerListAdapter2.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeMangerListAdapter2.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
