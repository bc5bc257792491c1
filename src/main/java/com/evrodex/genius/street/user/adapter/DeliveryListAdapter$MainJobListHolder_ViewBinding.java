/*
 * Connects the five views of a delivery-list row to a MainJobListHolder and later releases them.
 * The constructor looks up each view by resource ID inside the row's root view and assigns it to
 * the holder field of the same name. unbind nulls those fields and drops the holder reference, so
 * it can succeed only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class DeliveryListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null marks the
   * binding as cleared.
   */
  private DeliveryListAdapter.MainJobListHolder target;

  public DeliveryListAdapter$MainJobListHolder_ViewBinding(
      DeliveryListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing ID or a view of another type makes the lookup fail, and
    // the quoted field name appears in that error.
    target.ll_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_delivery_list, "field 'll_cv_delivery_list'", LinearLayout.class);
    target.tv_cv_delivery_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_time, "field 'tv_cv_delivery_list_time'", TextView.class);
    target.tv_cv_delivery_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_comment, "field 'tv_cv_delivery_list_comment'", TextView.class);
    target.tv_cv_delivery_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_name, "field 'tv_cv_delivery_list_name'", TextView.class);
    target.iv_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_delivery_list, "field 'iv_cv_delivery_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryListAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_delivery_list = null;
    target.tv_cv_delivery_list_time = null;
    target.tv_cv_delivery_list_comment = null;
    target.tv_cv_delivery_list_name = null;
    target.iv_cv_delivery_list = null;
  }
}
