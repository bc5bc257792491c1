/*
 * Immutable record of a chosen province and city by id and name; the values are fixed in the
 * constructor and only read afterwards.
 */
package com.evrodex.genius.street.utils;

/**
 * A city the user picked before, kept as JSON in the preference "historyCity".
 */
public class HistoryCity {

    /**
     * Ids and names are stored as given; nothing checks that the city belongs to the province.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;

    public HistoryCity(int provinceId, String provinceName, int cityId, String cityName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
