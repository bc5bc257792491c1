/*
 * Three callbacks: a JobReleaseListResult, a ResumeDetailResult for one resume, and a BaseResult
 * for an action taken on a resume.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface JobListView extends BaseView {

    void getJobMangerResult(JobReleaseListResult jobMangerResult);

    void getResumeDetailResult(ResumeDetailResult jobMangerResult);

    void getResumeActionResult(BaseResult jobMangerResult);

}
