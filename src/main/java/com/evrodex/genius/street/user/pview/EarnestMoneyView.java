/*
 * Callback contract for a screen that receives UserInfo, a CreateOrderResult from the create-order
 * request and a BaseResult from the notify-order request.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.UserInfo;

public interface EarnestMoneyView extends BaseView {
    void getUserInfo(UserInfo result);
    void createOrderResult(CreateOrderResult result);
    void notifyOrderResult(BaseResult result);
}
