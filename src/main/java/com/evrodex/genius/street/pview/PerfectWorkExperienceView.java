/*
 * Same shape as the education-experience contract plus a SelComTypeResult callback:
 * work-experience and profile-status outcomes arrive as BaseResult, and the resume as
 * MyResumeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.model.SelComTypeResult;

public interface PerfectWorkExperienceView extends BaseView {
    void getPerfectWorkExperience(BaseResult result);
    void setProfileStatus(BaseResult result);
    void getUserResumeResult(MyResumeResult result);
    void getSelComTypeResult(SelComTypeResult result);
}
