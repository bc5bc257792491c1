/*
 * Callback contract for a list screen: a PartResumeListResult, plus a BaseResult for each of three
 * status changes on a user resume (cancel, arrive and dimission).
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.PartResumeListResult;

public interface JzDeliveryListView extends BaseView {
    void getDeliveryList(PartResumeListResult result);
    void cancelUserResumeResult(BaseResult result);
    void arriveUserResumeResult(BaseResult result);
    void dimissionUserResumeResult(BaseResult result);//离职
}
