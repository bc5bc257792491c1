/*
 * Single callback, beyond BaseView, receiving a BaseResult through getPerfectEducationExperience.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EducationExperienceView extends BaseView {
    void getPerfectEducationExperience(BaseResult result);
}
