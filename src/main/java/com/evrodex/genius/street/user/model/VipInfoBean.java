package com.evrodex.genius.street.user.model;

/**
 * Two VIP fee amounts, kept as strings exactly as received.
 */
public class VipInfoBean {
    private String vip_fee;

    public String getVip_fee() {
        return vip_fee;
    }

    public void setVip_fee(String vip_fee) {
        this.vip_fee = vip_fee;
    }

    public String getVip_deduct_fee() {
        return vip_deduct_fee;
    }

    public void setVip_deduct_fee(String vip_deduct_fee) {
        this.vip_deduct_fee = vip_deduct_fee;
    }

    /**
     * Declared after its accessors, which Java allows; it pairs with vip_fee above.
     */
    private String vip_deduct_fee;
}
