/*
 * Binds the picture adapter's holder to its single image view by id and clears that field on
 * unbind.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding implements Unbinder {
  private CompanyPictureAdapter.FactoryInfoPictureViewHolder target;

  public CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding(CompanyPictureAdapter.FactoryInfoPictureViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the item layout has no view with this id.
    target.iv_factory_info_picture_item = Utils.findRequiredViewAsType(source, R.id.iv_factory_info_picture_item, "field 'iv_factory_info_picture_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyPictureAdapter.FactoryInfoPictureViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_factory_info_picture_item = null;
  }
}
