/*
 * Binds the message adapter's empty-state holder to its image and text views by id when
 * constructed, and nulls both fields on unbind, which is allowed only once.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CvMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CvMessageAdapter.NothingHolder target;

  public CvMessageAdapter$NothingHolder_ViewBinding(CvMessageAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CvMessageAdapter.NothingHolder target = this.target;
    // Throws if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
