/*
 * Callback contract for a job detail screen with seven callbacks: JobInfoResult, UserInfo, a
 * CollectResult and BaseResult pair for reading and setting collect state (matching
 * CompanyInfoView), a DeliveryCVResult, a separate delivery BaseResult and the chat kit's
 * ResumeAttachResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CollectResult;
import com.evrodex.genius.street.user.model.DeliveryCVResult;
import com.evrodex.genius.street.user.model.JobInfoResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.tencent.qcloud.tuikit.tuichat.model.ResumeAttachResult;

public interface JobInfoView extends BaseView {
    void getJobInfo(JobInfoResult result);
    void getUserInfo(UserInfo result);
    void getCollectResult(CollectResult result);
    void setCollectResult(BaseResult result);
    void getDeliveryResult(DeliveryCVResult result);
    void getDeliveryVResult(BaseResult baseResult);
    void getResumeAttachListResult(ResumeAttachResult result);
}
