/*
 * Fills the six view fields of a WorkExperienceAdapter3 row holder by looking up each view by id
 * inside the row's root view, and clears them again on unbind. The constructor does all the
 * lookups at once. unbind may run only once: it drops the holder reference and nulls every field
 * it set.
 */
package com.evrodex.genius.street.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WorkExperienceAdapter3$EducationExperienceHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, which is how a second unbind call is detected.
   */
  private WorkExperienceAdapter3.EducationExperienceHolder target;

  public WorkExperienceAdapter3$EducationExperienceHolder_ViewBinding(
      WorkExperienceAdapter3.EducationExperienceHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row layout or
    // the view is not of the given type, so the layout must contain all six ids.
    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.tv_item_work_content = Utils.findRequiredViewAsType(source, R.id.tv_item_work_content, "field 'tv_item_work_content'", TextView.class);
    target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.tvBtm = Utils.findRequiredViewAsType(source, R.id.tvBtm, "field 'tvBtm'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkExperienceAdapter3.EducationExperienceHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row views; any later access to these fields gets
    // null.
    target.tv_item_company_name = null;
    target.tv_item_time = null;
    target.tv_item_work_content = null;
    target.tv_cate = null;
    target.tvBtm = null;
    target.ll_parent = null;
  }
}
