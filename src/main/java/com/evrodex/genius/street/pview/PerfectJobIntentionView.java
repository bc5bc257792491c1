/*
 * Callbacks for a job-intention screen, each through its own method: a BaseResult for the
 * intention request, the user's MyResumeResult, and a SelComTypeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.model.SelComTypeResult;

public interface PerfectJobIntentionView extends BaseView {
    void getJobIntention(BaseResult result);
    void getUserResumeResult(MyResumeResult result);
    void getSelComTypeResult(SelComTypeResult result);
}
