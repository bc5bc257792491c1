/*
 * Callback contract that hands the BaseResult of the education experience request to its screen,
 * as AuthEducationView also does.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EducationExperienceView extends BaseView {
    void getPerfectEducationExperience(BaseResult result);
}
