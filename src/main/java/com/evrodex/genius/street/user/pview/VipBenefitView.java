/*
 * Callbacks for the VIP benefit screen: a VipBenefitResult, user info, a created order, and the
 * BaseResult outcomes of order notification and readVipResult. createOrderResult matches the
 * method in RechargeView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CreateOrderResult;
import com.evrodex.genius.street.user.model.UserInfo;
import com.evrodex.genius.street.user.model.VipBenefitResult;

public interface VipBenefitView extends BaseView {
    void getViipBenefitResult(VipBenefitResult vipBenefitResult);

    void notifyOrderResult(BaseResult baseResult);

    void readVipResult(BaseResult baseResult);

    void getUserInfo(UserInfo userInfo);

    void createOrderResult(CreateOrderResult createOrderResult);
}
