/*
 * Callback contract for a list screen that receives a YwySubUserResult (the type
 * YwySubUserPresenter loads), an AgentPartResumeListResult, and a BaseResult for each of two
 * status updates on a user resume.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.AgentPartResumeListResult;
import com.evrodex.genius.street.user.model.YwySubUserResult;

public interface DailiJzEditorListView extends BaseView {
    void getYwyList(YwySubUserResult result);
    void getDeliveryList(AgentPartResumeListResult result);//职位投递
    void notArrivalUserResumeResult(BaseResult result);//未到达
    void  arriveUserResumeResult(BaseResult result);//到达
}
