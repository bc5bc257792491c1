package com.evrodex.genius.street.user.model;

/**
 * A place found by the map address search.
 */
public class SearchAddrModle {

    private String address;
    private String distance;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }
}
