/*
 * Holds one sortable row: a name, its sortLetters key and an int location. Rows start as 0 and
 * nulls and are filled through the setters.
 */
package com.evrodex.genius.street.user.model;

/**
 * A province row of the city picker with its pinyin first letter.
 */
public class SortModel {

    private int location;
    private String name;
    /**
     * Kept as a String, so sorting by it compares text.
     */
    private String sortLetters;

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
