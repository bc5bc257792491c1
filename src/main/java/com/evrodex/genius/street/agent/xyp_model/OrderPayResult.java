/*
 * Reply whose data is an OrderInfo, so callers get the payment fields and the amount from one
 * object, or null.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/recharge/pay, company/earnest/pay (http/APIService).
 */
public class OrderPayResult extends BaseResult {

    private OrderInfo data;

    public OrderInfo getData() {
        return data;
    }
}
