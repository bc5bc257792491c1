/*
 * Binds the empty-state image and text views of a holder from source and sets them to null on
 * unbind; calling unbind a second time throws IllegalStateException.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MainShiyyAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MainShiyyAdapter.NothingHolder target;

  public MainShiyyAdapter$NothingHolder_ViewBinding(MainShiyyAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from source or the view has the
    // wrong type.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MainShiyyAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
