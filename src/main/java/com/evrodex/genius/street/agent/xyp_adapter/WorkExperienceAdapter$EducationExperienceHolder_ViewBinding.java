/*
 * Connects each TextView field of a work-experience row holder to the view with the matching id
 * under the given root. Each lookup names its field in the error raised when the view is missing
 * or has the wrong type. unbind releases the same fields again.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrodex.genius.street.R;

public class WorkExperienceAdapter$EducationExperienceHolder_ViewBinding implements Unbinder {
  private WorkExperienceAdapter.EducationExperienceHolder target;

  public WorkExperienceAdapter$EducationExperienceHolder_ViewBinding(WorkExperienceAdapter.EducationExperienceHolder target,
      View source) {
    this.target = target;

    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.tv_item_work_type = Utils.findRequiredViewAsType(source, R.id.tv_item_work_type, "field 'tv_item_work_type'", TextView.class);
    target.tv_item_work_wage = Utils.findRequiredViewAsType(source, R.id.tv_item_work_wage, "field 'tv_item_work_wage'", TextView.class);
    target.tv_item_work_content = Utils.findRequiredViewAsType(source, R.id.tv_item_work_content, "field 'tv_item_work_content'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkExperienceAdapter.EducationExperienceHolder target = this.target;
    // unbind works only once: the target reference is cleared before the fields are nulled, so a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_company_name = null;
    target.tv_item_time = null;
    target.tv_item_work_type = null;
    target.tv_item_work_wage = null;
    target.tv_item_work_content = null;
    target.tvLine = null;
  }
}
