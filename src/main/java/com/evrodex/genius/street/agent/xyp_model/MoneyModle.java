/*
 * Read-only entry with a coin amount and a money amount, both kept as strings, and an int id that
 * reads 0 if it is missing.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * One coin recharge package (charge_list of company/we/balance).
 */
public class MoneyModle {

    private String coin;
    private String money;
    private int id;

    public String getCoin() {
        return coin;
    }

    public String getMoney() {
        return money;
    }

    public int getId() {
        return id;
    }
}
