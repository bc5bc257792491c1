/*
 * Has the same five callback signatures as JobMangerView: the list, unpublish, publish, and the
 * free and paid refresh.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface JzJobMangerView extends BaseView {

    /*
     * 职招工作管理结果回调*/
    void getJobMangerResult(JobReleaseListResult jobMangerResult);

    void getJobUnPublish(BaseResult deleteResult);

    void getJobPublish(BaseResult deleteResult);

    void getJobrefresh(BaseResult baseResult);

    void getJobrefreshByPay(JobrefreshResult jobMangerResult);
}
