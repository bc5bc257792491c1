/*
 * Binds the two views of the empty-list row holder from its inflated layout and clears them again
 * on unbind. ButterKnife.bind in that holder's constructor reaches this class by its name.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SystemMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NothingHolder target;

  @UiThread
  public SystemMessageAdapter$NothingHolder_ViewBinding(SystemMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NothingHolder target = this.target;
    // A second unbind call fails here, because the first call dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
