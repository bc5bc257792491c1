/*
 * Connects the four views of an education-history row to an EducationExperienceHolder by resource
 * ID: school name, time, degree and major text, and the edit icon. Each lookup must find a view of
 * the stated type, or binding fails with the quoted field name in the message. unbind nulls the
 * four fields and the holder reference.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class EducationExperienceAdapter$EducationExperienceHolder_ViewBinding implements Unbinder {
  private EducationExperienceAdapter.EducationExperienceHolder target;

  public EducationExperienceAdapter$EducationExperienceHolder_ViewBinding(
      EducationExperienceAdapter.EducationExperienceHolder target, View source) {
    this.target = target;

    target.tv_item_school_name = Utils.findRequiredViewAsType(source, R.id.tv_item_school_name, "field 'tv_item_school_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.iv_item_modify_info = Utils.findRequiredViewAsType(source, R.id.iv_item_modify_info, "field 'iv_item_modify_info'", ImageView.class);
    target.tv_item_shool_type = Utils.findRequiredViewAsType(source, R.id.tv_item_shool_type, "field 'tv_item_shool_type'", TextView.class);
  }

  @Override
  public void unbind() {
    EducationExperienceAdapter.EducationExperienceHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_school_name = null;
    target.tv_item_time = null;
    target.iv_item_modify_info = null;
    target.tv_item_shool_type = null;
  }
}
