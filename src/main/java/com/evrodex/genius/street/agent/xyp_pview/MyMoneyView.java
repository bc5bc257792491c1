/*
 * Contract extending BaseView whose implementer receives a MyMoneyListResult, an OrderPayResult
 * through toPayResult, and a plain BaseResult through notifyOrderResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;

public interface MyMoneyView extends BaseView {
    void getMyMoneyResult(MyMoneyListResult result);
    void  toPayResult(OrderPayResult payResult);
    void  notifyOrderResult(BaseResult baseResult);
}
