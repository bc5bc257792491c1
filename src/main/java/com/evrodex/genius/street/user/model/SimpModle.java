package com.evrodex.genius.street.user.model;

import java.io.Serializable;

/**
 * An option (id, name/value) of the pickers; sel marks a chosen one.
 */
public class SimpModle implements Serializable {

    private int id;
    private String name;
    private String value;
    private boolean sel;

    public SimpModle() {
    }

    /** A fixed option: the pickers show and send its value; the name is the same text. */
    public SimpModle(int id, String name) {
        this.id = id;
        this.name = name;
        this.value = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
