package com.evrodex.genius.street.user.model;

/**
 * An (id, name) entry of the fixed option lists (settlement type, salary unit, weekday ...).
 */
public class SettlementTypeResult {

    private int id;
    private String name;

    public SettlementTypeResult(int id, String name) {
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
