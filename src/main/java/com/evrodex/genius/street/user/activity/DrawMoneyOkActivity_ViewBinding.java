package com.evrodex.genius.street.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Binds the title and tv_look text views of DrawMoneyOkActivity and clears them on unbind; no
 * click handlers are attached here.
 */
public class DrawMoneyOkActivity_ViewBinding implements Unbinder {
  private DrawMoneyOkActivity target;

  public DrawMoneyOkActivity_ViewBinding(DrawMoneyOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No listener captures target here, so the parameter need not be final as it is in the bindings
   * that attach listeners.
   */
  public DrawMoneyOkActivity_ViewBinding(DrawMoneyOkActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawMoneyOkActivity target = this.target;
    // A repeated unbind throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_look = null;
  }
}
