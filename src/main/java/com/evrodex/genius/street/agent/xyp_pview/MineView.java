/*
 * Two callbacks: the company authentication details and the AgentUserInfo.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.base.BaseView;

public interface MineView extends BaseView {

    void getAuthDetailResult(CompanyAuthResult companyAuthResult);

    void getUserInfo(AgentUserInfo userInfo);
}
