/*
 * Callbacks that deliver a SelComTypeResult, a job intention BaseResult and a MyResumeResult.
 * getSelComTypeResult and getUserResumeResult share their signatures with
 * PerfectWorkExperienceView, so one class can implement both.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.model.SelComTypeResult;

public interface PerfectJobIntentionView extends BaseView {
    void getSelComTypeResult(SelComTypeResult selComTypeResult);


    void getJobIntention(BaseResult baseResult);

    void getUserResumeResult(MyResumeResult myResumeResult);
}
