/*
 * Contract extending BaseView with two callbacks, one taking a HomeSubListResult and one a
 * JobReleaseListResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.base.BaseView;

public interface ResumeMangerView extends BaseView {
    void getResumeMangerList(HomeSubListResult result);
    void getJobMangerResult(JobReleaseListResult result);

}
