/*
 * Contract extending BaseView that collects callbacks for resume detail, a reload result, several
 * action outcomes, two job lists and a plain text string.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface ResumeDetailView extends BaseView {
 void getResumeDetailResult(ResumeDetailResult result);
    void getLoadResumeResult(JobrefreshResult  result);
 /**
  * This and the next three action callbacks all take a plain BaseResult, so only the method that
  * is called tells the outcomes apart.
  */
 void getResumeActionResult(BaseResult result);
 void getResumeActionNoLikeResult(BaseResult result);
    void getResumeActionMsgResult(BaseResult result);
    void getResumeActionNoLikeMsgResult(BaseResult result);
    /**
     * Takes raw text rather than a result object.
     */
    void printResult(String content);
    void getJobMangerResult(JobReleaseListResult  result);
    void getJonListResult(HomeJobResult result);

}
