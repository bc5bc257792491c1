/*
 * Callbacks that deliver two BaseResults: one for self-assessment, and one with the same
 * getPerfectSchoolExperience signature as PerfectSchoolExperienceView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface SelfAssessmentView extends BaseView {
    void getSelfAssessmentResult(BaseResult baseResult);

    void getPerfectSchoolExperience(BaseResult baseResult);
}
