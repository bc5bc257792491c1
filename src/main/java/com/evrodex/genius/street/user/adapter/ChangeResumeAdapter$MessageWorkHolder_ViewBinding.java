/*
 * Binds the three views of a ChangeResumeAdapter.MessageWorkHolder from its item layout and
 * releases them later; the constructor fills the holder fields from the source view, and unbind
 * may follow at most once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ChangeResumeAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private ChangeResumeAdapter.MessageWorkHolder target;

  public ChangeResumeAdapter$MessageWorkHolder_ViewBinding(
      ChangeResumeAdapter.MessageWorkHolder target, View source) {
    this.target = target;

    target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.view_right = Utils.findRequiredView(source, R.id.view_right, "field 'view_right'");
  }

  @Override
  public void unbind() {
    ChangeResumeAdapter.MessageWorkHolder target = this.target;
    // A second unbind call finds the target already cleared and fails here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bg = null;
    target.iv_img = null;
    target.view_right = null;
  }
}
