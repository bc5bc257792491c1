/*
 * Callbacks beyond BaseView: a JobInfoResult, a UserInfo and a CollectResult, plus BaseResult
 * values through setCollectResult and getDeliveryVResult. getDeliveryResult carries a
 * DeliveryCVResult instead, so the two delivery callbacks take different types.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CollectResult;
import com.evrodex.genius.street.model.DeliveryCVResult;
import com.evrodex.genius.street.model.JobInfoResult;
import com.evrodex.genius.street.model.UserInfo;

public interface JobInfoView extends BaseView {
    void getJobInfo(JobInfoResult result);

    void getUserInfo(UserInfo result);

    void getDeliveryResult(DeliveryCVResult result);

    void getDeliveryVResult(BaseResult result);

    void getCollectResult(CollectResult result);

    void setCollectResult(BaseResult result);
}
