/*
 * Holds a position and its address parts, all set once by the seven-argument constructor. With no
 * setters, a changed location needs a new object.
 */
package com.evrodex.genius.street.user.model;

/**
 * Device position with its reverse-geocoded address, kept in SP by SPUtils.saveLocationMsg.
 */
public class LocationModle {

    /**
     * latitude and longitude are primitives, so they can't be null; an absent value shows as 0.0.
     */
    private double latitude;
    private double longitude;
    private String adminArea;
    private String locality;
    /**
     * subLocality, featureName and addressLine have no getters, so outside this class only a
     * reflective reader can see them.
     */
    private String subLocality;
    private String featureName;
    private String addressLine;

    public LocationModle(double latitude, double longitude, String adminArea, String locality, String subLocality, String featureName, String addressLine) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adminArea = adminArea;
        this.locality = locality;
        this.subLocality = subLocality;
        this.featureName = featureName;
        this.addressLine = addressLine;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdminArea() {
        return adminArea;
    }

    public String getLocality() {
        return locality;
    }
}
