/*
 * Binds the image and text fields of the empty-list placeholder holder to its layout's views by
 * id, and clears them in unbind, which throws if called a second time.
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

public class TopicLIstAdapter$NothingHolder_ViewBinding implements Unbinder {
  private TopicLIstAdapter.NothingHolder target;

  @UiThread
  public TopicLIstAdapter$NothingHolder_ViewBinding(TopicLIstAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the placeholder layout, or construction fails with an error naming
    // the field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLIstAdapter.NothingHolder target = this.target;
    // The null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
