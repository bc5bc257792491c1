/*
 * Connects a work-experience row holder to its layout. The constructor looks up seven views by id
 * in the row view and stores each one in the holder. Each lookup is required and checked against
 * its class, so a mismatched layout fails as soon as the holder is built. unbind nulls every field
 * after dropping the holder reference, so calling it twice throws.
 */
package com.evrodex.genius.street.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WorkExperienceAdapter$EducationExperienceHolder_ViewBinding implements Unbinder {
  private WorkExperienceAdapter.EducationExperienceHolder target;

  public WorkExperienceAdapter$EducationExperienceHolder_ViewBinding(
      WorkExperienceAdapter.EducationExperienceHolder target, View source) {
    this.target = target;

    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.iv_item_modify_info = Utils.findRequiredViewAsType(source, R.id.iv_item_modify_info, "field 'iv_item_modify_info'", ImageView.class);
    target.tv_item_work_content = Utils.findRequiredViewAsType(source, R.id.tv_item_work_content, "field 'tv_item_work_content'", TextView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.tvBtm = Utils.findRequiredViewAsType(source, R.id.tvBtm, "field 'tvBtm'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkExperienceAdapter.EducationExperienceHolder target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_company_name = null;
    target.tv_item_time = null;
    target.iv_item_modify_info = null;
    target.tv_item_work_content = null;
    target.tv_cate = null;
    target.tvBtm = null;
    target.ll_parent = null;
  }
}
