/*
 * Butter Knife view binding for QybzjXyActivity covering the page name and three title text views;
 * each lookup is required and fails on a missing id or a wrong type, so it must run after the
 * content view is set.
 */
package com.evrodex.genius.street.agent.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

/**
 * Looks up the screen's views by id and writes them into its fields; unbind clears them.
 */
public class QybzjXyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first so that a second call throws
   * IllegalStateException.
   */
  private QybzjXyActivity target;

  public QybzjXyActivity_ViewBinding(QybzjXyActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QybzjXyActivity_ViewBinding(final QybzjXyActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
  }

  @Override
  public void unbind() {
    QybzjXyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_title1 = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
  }
}
