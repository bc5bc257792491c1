package com.evrodex.genius.street.user.model;

/**
 * A reason offered in the VIP refund reason dialog.
 */
public class ReasonResult {

    private int id;
    private String name;

    public ReasonResult(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
