/*
 * Three callbacks: selection messages as SelJobTypeResult, the major list as a HomeSubListResult,
 * and the AgentUserInfo.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface MajorListView extends BaseView {

    void getMySelMsgResult(SelJobTypeResult mySelMsgResult);

    /**
     * Reuses HomeSubListResult, the type HomeSubListView takes for its own sub list.
     */
    void getMajorList(HomeSubListResult majorListResult);

    void getUserInfo(AgentUserInfo data);
}
