/*
 * Finds the empty-state image and text in a row view by id and stores them in a
 * DailiJzEditorListAdapter2.NothingHolder. unbind clears both fields and throws
 * IllegalStateException if it is called a second time.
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

public class DailiJzEditorListAdapter2$NothingHolder_ViewBinding implements Unbinder {
  private DailiJzEditorListAdapter2.NothingHolder target;

  @UiThread
  public DailiJzEditorListAdapter2$NothingHolder_ViewBinding(
      DailiJzEditorListAdapter2.NothingHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if either id is absent from source or the view is not of the
    // requested type.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailiJzEditorListAdapter2.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
