/*
 * Three callbacks: two deliver bare BaseResult outcomes, for education experience and for profile
 * status, and one delivers the user's MyResumeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MyResumeResult;

public interface PerfectEducationExperienceView extends BaseView {
    void getPerfectEducationExperience(BaseResult result);
    void setProfileStatus(BaseResult result);
    void getUserResumeResult(MyResumeResult result);
}
