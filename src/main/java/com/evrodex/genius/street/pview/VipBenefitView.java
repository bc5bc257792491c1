/*
 * Callbacks for a VIP benefit flow: VipBenefitResult for benefits, CreateOrderResult for a new
 * order, UserInfo for the user, and BaseResult outcomes for reading VIP data and for order
 * notification.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CreateOrderResult;
import com.evrodex.genius.street.model.UserInfo;
import com.evrodex.genius.street.model.VipBenefitResult;

public interface VipBenefitView extends BaseView {
    void getViipBenefitResult(VipBenefitResult result);
    void createOrderResult(CreateOrderResult result);
    void getUserInfo(UserInfo userInfo);
    void readVipResult(BaseResult result);
    void notifyOrderResult(BaseResult result);
}
