/*
 * Looks up the container, time, title, content and red-marker views of a system message row by id
 * and stores them in the row holder's fields. On unbind it drops the holder reference first and
 * then nulls every field, so the views can be released along with the row.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SystemMessageAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NoticeListHolder target;

  @UiThread
  public SystemMessageAdapter$NoticeListHolder_ViewBinding(
      SystemMessageAdapter.NoticeListHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing from the row
    // layout or the view is not of the requested class. viewRed is fetched as a TextView.
    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    target.viewRed = Utils.findRequiredViewAsType(source, R.id.viewRed, "field 'viewRed'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NoticeListHolder target = this.target;
    // Calling unbind twice fails here, since the target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_message_system = null;
    target.tv_item_message_system_time = null;
    target.tv_item_message_system_title = null;
    target.tv_item_message_system_content = null;
    target.viewRed = null;
  }
}
