/*
 * Single callback giving the view the BaseResult of a work-experience request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface WorkExperienceView extends BaseView{
    void getPerfectWorkExperience(BaseResult result);
}
