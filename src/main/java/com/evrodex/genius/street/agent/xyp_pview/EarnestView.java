/*
 * Three callbacks: the AgentUserInfo, an OrderPayResult for starting payment, and a BaseResult for
 * the order notification.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.AgentUserInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface EarnestView extends BaseView {
    void getUserInfo(AgentUserInfo userInfo);

    void toPayResult(OrderPayResult orderPayResult);

    void notifyOrderResult(BaseResult baseResult);
}
