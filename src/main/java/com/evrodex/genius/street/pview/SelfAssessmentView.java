/*
 * Two callbacks, both plain BaseResult: one for the self-assessment request, one for school
 * experience.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface SelfAssessmentView extends BaseView {
    void getSelfAssessmentResult(BaseResult result);
    void getPerfectSchoolExperience(BaseResult result);
}
