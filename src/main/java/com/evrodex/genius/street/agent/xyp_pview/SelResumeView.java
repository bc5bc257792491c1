/*
 * Contract extending BaseView with four callbacks; two of them take a SelJobTypeResult, so only
 * the method name separates those two results.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SelJobTypeResult;

public interface SelResumeView extends BaseView {
    void getMySelMsgResult(SelJobTypeResult  result);
    void getSelResumeResult(SelResumeResult  result);
    void getHotListMsg(SelJobTypeResult  result);
    void getUserInfo(AgentUserInfo result);
}
