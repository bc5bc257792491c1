/*
 * Single callback giving the view the CreateOrderResult of a recharge order request.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CreateOrderResult;

public interface RechargeView extends BaseView {
    void createOrderResult(CreateOrderResult result);

}
