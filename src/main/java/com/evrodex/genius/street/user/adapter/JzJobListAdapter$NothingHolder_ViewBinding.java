/*
 * Fills the two view fields of the adapter's empty-data row holder from its layout by id and
 * class, and nulls them on unbind; unbind throws if called after the binding was already cleared.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class JzJobListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JzJobListAdapter.NothingHolder target;

  @UiThread
  public JzJobListAdapter$NothingHolder_ViewBinding(JzJobListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JzJobListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the guard above.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
