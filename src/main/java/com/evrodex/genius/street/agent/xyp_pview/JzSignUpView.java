package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CreateOrderResult;

/**
 * Three callbacks: a CreateOrderResult for a new order, and BaseResult replies for notifying and
 * cancelling it.
 */
public interface JzSignUpView extends BaseView {
    void createOrderResult(CreateOrderResult mySelMsgResult);
    void notifyOrderResult(BaseResult mySelMsgResult);
    void cancelOrderResult(BaseResult mySelMsgResult);
}
