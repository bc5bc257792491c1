/*
 * Finds the single picture view of CompanyPictureAdapter.FactoryInfoPictureViewHolder in its row
 * by id and stores it in the holder. unbind clears the holder reference and that field, and may
 * run only once.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding implements Unbinder {
  private CompanyPictureAdapter.FactoryInfoPictureViewHolder target;

  public CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding(
      CompanyPictureAdapter.FactoryInfoPictureViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks the id or holds a view other than an ImageView under it.
    target.iv_factory_info_picture_item = Utils.findRequiredViewAsType(source, R.id.iv_factory_info_picture_item, "field 'iv_factory_info_picture_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyPictureAdapter.FactoryInfoPictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled on the first unbind, any later call throws just above.
    this.target = null;

    target.iv_factory_info_picture_item = null;
  }
}
