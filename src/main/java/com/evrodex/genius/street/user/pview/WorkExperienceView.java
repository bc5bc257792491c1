/*
 * Single callback receiving a BaseResult through getPerfectWorkExperience.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface WorkExperienceView extends BaseView {
    void getPerfectWorkExperience(BaseResult baseResult);
}
