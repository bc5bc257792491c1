/*
 * Callback through which a screen receives the BaseResult of its perfect-school-experience
 * request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface PerfectSchoolExperienceView extends BaseView {
    void getPerfectSchoolExperience(BaseResult baseResult);

}
