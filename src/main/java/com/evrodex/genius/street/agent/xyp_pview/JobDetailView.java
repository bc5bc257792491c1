/*
 * Callbacks for a job detail screen. They cover the JobEditResult itself, order creation and
 * notification, deletion, the part operation, and the unpublish and refresh results that also
 * appear in JobMangerView.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CreateOrderResult;

public interface JobDetailView extends BaseView {
    void getJobDetail(JobEditResult jobEditResult);

    void createOrderResult(CreateOrderResult mySelMsgResult);

    void notifyOrderResult(BaseResult mySelMsgResult);

    void deletePartJobResult(BaseResult mySelMsgResult);

    /**
     * The only callback here with a second argument: the int open is passed alongside the
     * BaseResult.
     */
    void operationPartResult(BaseResult mySelMsgResult, int open);

    void getJobUnPublish(BaseResult deleteResult);

    void getJobrefresh(BaseResult baseResult);

    void getJobrefreshByPay(JobrefreshResult jobMangerResult);
}
