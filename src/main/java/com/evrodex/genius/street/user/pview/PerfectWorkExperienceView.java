/*
 * Callbacks for the work experience step: a PerfectResumeResult, a profile status BaseResult, a
 * SelComTypeResult and a MyResumeResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.PerfectResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;

public interface PerfectWorkExperienceView extends BaseView {
    /**
     * WorkExperienceView has a method of the same name that takes a BaseResult, so a class
     * implementing both views gets two overloads.
     */
    void getPerfectWorkExperience(PerfectResumeResult perfectResumeResult);

    void setProfileStatus(BaseResult baseResult);

    void getSelComTypeResult(SelComTypeResult selComTypeResult);
    void getUserResumeResult(MyResumeResult myResumeResult);

}
