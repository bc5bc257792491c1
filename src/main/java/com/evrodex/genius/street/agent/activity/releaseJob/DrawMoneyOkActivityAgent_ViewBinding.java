/*
 * Writes DrawMoneyOkActivityAgent's title and tv_look views into its fields, from a given root or,
 * by default, from the window's decor view. The fields are set only between construction and
 * unbind.
 */
package com.evrodex.genius.street.agent.activity.releaseJob;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class DrawMoneyOkActivityAgent_ViewBinding implements Unbinder {
  private DrawMoneyOkActivityAgent target;

  public DrawMoneyOkActivityAgent_ViewBinding(DrawMoneyOkActivityAgent target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawMoneyOkActivityAgent_ViewBinding(final DrawMoneyOkActivityAgent target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type, and names the field in the
    // error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawMoneyOkActivityAgent target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the activity before its fields are cleared.
    this.target = null;

    target.tv_page_name = null;
    target.tv_look = null;
  }
}
