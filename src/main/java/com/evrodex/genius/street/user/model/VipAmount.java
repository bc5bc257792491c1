package com.evrodex.genius.street.user.model;

/**
 * A VIP package: type 1 day, 2 month, 3 quarter, 4 year, with its price.
 */
public class VipAmount {

    private String amount;
    private int type;

    public VipAmount(int type, String amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }
}
