/*
 * Immutable holder of id, dayNum, price, orginPrice and isActivity. All five are set by the
 * constructor and read back through getters, with no setters.
 */
package com.evrodex.genius.street.user.model;

/**
 * One top-placement (置顶) package of the recharge screen, built by RechargePresenter.
 */
public class ActivityBean {

    private String dayNum;
    private int id;
    private int isActivity;
    private String orginPrice;
    private String price;

    /**
     * Argument order differs from field order: price comes before orginPrice, so swapping the two
     * strings still compiles.
     */
    public ActivityBean(int id, String dayNum, String price, String orginPrice, int isActivity) {
        this.id = id;
        this.dayNum = dayNum;
        this.price = price;
        this.orginPrice = orginPrice;
        this.isActivity = isActivity;
    }

    public String getDayNum() {
        return dayNum;
    }

    public int getId() {
        return id;
    }

    public int getIsActivity() {
        return isActivity;
    }

    public String getOrginPrice() {
        return orginPrice;
    }

    public String getPrice() {
        return price;
    }
}
