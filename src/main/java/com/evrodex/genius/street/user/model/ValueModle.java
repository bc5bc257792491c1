package com.evrodex.genius.street.user.model;

/**
 * A section header of SelectMoreActivity: its tab id, name and top position (value).
 */
public class ValueModle {

    private int id;
    private int value;
    private String name;

    public ValueModle(int id, String name, int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }
}
