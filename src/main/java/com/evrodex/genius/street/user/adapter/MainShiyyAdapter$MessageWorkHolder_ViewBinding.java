/*
 * Connects a message-list row holder to the views it shows, and disconnects it again. The
 * constructor looks up seven views in source by id and stores each one in a field of the holder.
 * unbind sets the same seven fields to null. The binding keeps the holder in target between the
 * two calls, so each binding can clear its fields only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class MainShiyyAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as already
   * cleared.
   */
  private MainShiyyAdapter.MessageWorkHolder target;

  public MainShiyyAdapter$MessageWorkHolder_ViewBinding(MainShiyyAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not the requested class;
    // the quoted field name goes into that error message.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.tv_cv_message_list_number = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_number, "field 'tv_cv_message_list_number'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainShiyyAdapter.MessageWorkHolder target = this.target;
    // A second unbind call on the same binding ends here, because the first call set target to
    // null.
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
