/*
 * Finds the four views of a school list row (arrow image, edit area, name text and the row
 * container) in the row view and stores them in the fields of SetSchoolAdapter's
 * MainJobListHolder. The constructor does every lookup once, and unbind later sets the same fields
 * back to null.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class SetSchoolAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private SetSchoolAdapter.MainJobListHolder target;

  public SetSchoolAdapter$MainJobListHolder_ViewBinding(SetSchoolAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view found is not the
    // expected type, so the layout must contain all four ids.
    target.img_arr = Utils.findRequiredViewAsType(source, R.id.img_arr, "field 'img_arr'", ImageView.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetSchoolAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_arr = null;
    target.ll_edit = null;
    target.tv_name = null;
    target.ll_parent = null;
  }
}
