package com.evrodex.genius.street.user.model;

/**
 * Map centre kept by SPUtils for the map web page.
 */
public class LngLatListModel {

    private String centerLat;
    private String centerLng;

    public void setCenterLat(String centerLat) {
        this.centerLat = centerLat;
    }

    public void setCenterLng(String centerLng) {
        this.centerLng = centerLng;
    }
}
