/*
 * Binds the two views of the adapter's empty-list placeholder row into its holder by resource id,
 * and clears them again on unbind. Construction and unbind each happen once per instance.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class ReplyRecordAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ReplyRecordAdapter.NothingHolder target;

  @UiThread
  public ReplyRecordAdapter$NothingHolder_ViewBinding(ReplyRecordAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyRecordAdapter.NothingHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}
