/*
 * The view contract the school-list presenter uses to deliver a loaded SelSchoolResult. Page-state
 * and progress methods come from BaseView.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.view;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelSchoolResult;

public interface SelAllMahorView extends BaseView {
    void getSelSchoolResult(SelSchoolResult c_jobFantasyModel);

}
