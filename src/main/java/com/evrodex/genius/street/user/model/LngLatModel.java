package com.evrodex.genius.street.user.model;

/**
 * Job position handed to the map web page (showMarks) as JSON.
 */
public class LngLatModel {

    private String lat;
    private String lng;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
