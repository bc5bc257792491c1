/*
 * Finds the container, time, title, content and viewRed views of a system message row and stores
 * them in the fields of SystemMessageAdapter's NoticeListHolder. The constructor performs all five
 * lookups once, and unbind sets them back to null; unbind can run only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SystemMessageAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NoticeListHolder target;

  public SystemMessageAdapter$NoticeListHolder_ViewBinding(SystemMessageAdapter.NoticeListHolder target,
      View source) {
    this.target = target;

    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    // viewRed is looked up as a TextView, so the view with this id in the row layout must be a
    // TextView or the lookup throws.
    target.viewRed = Utils.findRequiredViewAsType(source, R.id.viewRed, "field 'viewRed'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.ll_item_message_system = null;
    target.tv_item_message_system_time = null;
    target.tv_item_message_system_title = null;
    target.tv_item_message_system_content = null;
    target.viewRed = null;
  }
}
