/*
 * Callbacks that deliver an education experience BaseResult, a profile status BaseResult and the
 * user's MyResumeResult; the last is declared identically in several other resume views.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;

public interface PerfectEducationExperienceView extends BaseView {
    void getPerfectEducationExperience(BaseResult baseResult);

    void setProfileStatus(BaseResult baseResult);

    void getUserResumeResult(MyResumeResult myResumeResult);
}
