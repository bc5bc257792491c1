/*
 * Finds the tag text view of a welfare tag row by id and stores it in the holder. Unbind clears
 * the holder reference and that field, and a second unbind throws.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WelfareTagAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private WelfareTagAdapter.MessageWorkHolder target;

  @UiThread
  public WelfareTagAdapter$MessageWorkHolder_ViewBinding(WelfareTagAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view is not a TextView.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    WelfareTagAdapter.MessageWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
  }
}
