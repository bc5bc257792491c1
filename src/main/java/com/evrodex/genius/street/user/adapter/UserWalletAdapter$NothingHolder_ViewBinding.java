/*
 * Does for UserWalletAdapter.NothingHolder what the list-row binding does for content rows. The
 * constructor looks up the image and text views by id in the source view as required views, and
 * unbind clears both fields, throwing if called a second time.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class UserWalletAdapter$NothingHolder_ViewBinding implements Unbinder {
  private UserWalletAdapter.NothingHolder target;

  public UserWalletAdapter$NothingHolder_ViewBinding(UserWalletAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    UserWalletAdapter.NothingHolder target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
