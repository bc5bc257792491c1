/*
 * Fills and clears the two placeholder views of a CvMessageAdapter.NothingHolder. ButterKnife.bind
 * finds this class by the holder's name.
 */
package com.evrodex.genius.street.user.adapter;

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

    // A missing id or mismatched widget type makes findRequiredViewAsType throw
    // IllegalStateException.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CvMessageAdapter.NothingHolder target = this.target;
    // A repeated unbind fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
