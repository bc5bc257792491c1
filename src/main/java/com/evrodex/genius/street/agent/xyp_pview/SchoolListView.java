/*
 * Contract extending BaseView with four callbacks: a SelJobTypeResult, a school list, a
 * HomeSubListResult and AgentUserInfo.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface SchoolListView extends BaseView {
    /**
     * Same signature as in MySelMsgView, so one method can satisfy both contracts.
     */
    void getMySelMsgResult(SelJobTypeResult  result);
    void getSchoolList(SchollListResult  result);
    void getSchoolDetailList(HomeSubListResult  result);
    void getUserInfo(AgentUserInfo result);

}
