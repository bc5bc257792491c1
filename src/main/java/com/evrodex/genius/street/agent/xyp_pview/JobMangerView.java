/*
 * Five callbacks: the released-job list, the unpublish and publish outcomes, and the free and paid
 * refresh results.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface JobMangerView extends BaseView {

    void getJobMangerResult(JobReleaseListResult jobMangerResult);

    void getJobUnPublish(BaseResult deleteResult);

    void getJobPublish(BaseResult deleteResult);

    void getJobrefresh(BaseResult baseResult);

    /**
     * The paid refresh returns a JobrefreshResult, while the plain refresh above returns only a
     * BaseResult.
     */
    void getJobrefreshByPay(JobrefreshResult jobMangerResult);
}
