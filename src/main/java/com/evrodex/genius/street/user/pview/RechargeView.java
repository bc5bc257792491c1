/*
 * Single callback through which an implementer receives a CreateOrderResult from order creation.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CreateOrderResult;

public interface RechargeView extends BaseView {
    void createOrderResult(CreateOrderResult createOrderResult);
}
