package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.user.model.CreateOrderResult;

/**
 * Payment parameters of a company order: those of CreateOrderResult.DataBean (the WeChat fields or
 * the Alipay pay_str) and the amount.
 */
public class OrderInfo extends CreateOrderResult.DataBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
