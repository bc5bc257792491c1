/*
 * Connects a ServiceListAdapter.NothingHolder to its placeholder view in the ButterKnife
 * generated-binding style. unbind nulls the three fields and throws if it is called a second time.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ServiceListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ServiceListAdapter.NothingHolder target;

  @UiThread
  public ServiceListAdapter$NothingHolder_ViewBinding(ServiceListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
    // view_stub is bound as a plain View, so no type check is made for it.
    target.view_stub = Utils.findRequiredView(source, R.id.view_stub, "field 'view_stub'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
    target.view_stub = null;
  }
}
