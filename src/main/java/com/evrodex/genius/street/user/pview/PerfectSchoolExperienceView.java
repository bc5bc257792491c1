/*
 * Single callback that hands an implementer a BaseResult through getPerfectSchoolExperience.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface PerfectSchoolExperienceView extends BaseView {
    void getPerfectSchoolExperience(BaseResult baseResult);
}
