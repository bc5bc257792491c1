/*
 * Holds a city, city code, province and coordinates, all as strings. It has only getters, so its
 * values come from a reflective reader and read null when absent.
 */
package com.evrodex.genius.street.user.model;

/**
 * City and coordinates of a located position.
 */
public class LocationBean {

    private String city;
    private String citycode;
    private String latitude;
    private String longitude;
    private String province;

    public String getCity() {
        return city;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }
}
