/*
 * Callback contract for a screen that receives three results: BaseResults for the education
 * experience and profile status requests, and a MyResumeResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;

public interface AuthEducationView extends BaseView {
    void getPerfectEducationExperience(BaseResult result);
    void setProfileStatus(BaseResult result);
    void getUserResumeResult(MyResumeResult result);
}
