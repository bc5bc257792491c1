/*
 * Wires a MessageWorkHolder to the seven views of one resume message row. The constructor finds
 * each view by resource id in the row view. It assigns each one, cast to LinearLayout, TextView or
 * ImageView, to the holder field of the same name, and unbind releases them. The binding keeps a
 * single target reference that unbind clears first, so it can be unbound only once.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;
import com.evrodex.genius.street.adapter.MainShiyyAdapter.MessageWorkHolder;

public class MainShiyyAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which marks the bindings as cleared.
   */
  private MessageWorkHolder target;

  @UiThread
  public MainShiyyAdapter$MessageWorkHolder_ViewBinding(MessageWorkHolder target, View source) {
    this.target = target;

    // All lookups are required. The quoted names label the field in the error raised when a view
    // is absent or has another type.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.tv_cv_message_list_number = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_number, "field 'tv_cv_message_list_number'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWorkHolder target = this.target;
    // Throws on a repeat call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.tv_cv_message_list_number = null;
    target.tvChat = null;
    target.civ_main_mine = null;
  }
}
