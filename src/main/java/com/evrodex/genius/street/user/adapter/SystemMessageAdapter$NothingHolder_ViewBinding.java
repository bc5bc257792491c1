/*
 * Finds the image and text views of SystemMessageAdapter's no-data row and stores them in its
 * NothingHolder fields. unbind later clears both fields.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SystemMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NothingHolder target;

  public SystemMessageAdapter$NothingHolder_ViewBinding(SystemMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view does not match the requested class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NothingHolder target = this.target;
    // Once target is cleared, any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
