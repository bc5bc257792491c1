/*
 * Holds a point as lat and lng strings under data.location. Either level may be null when absent,
 * and the coordinates need parsing before numeric use.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /common/district/getPoint (http/APIService).
 */
public class PonitLocationResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.LocationBean location;

        public DataBean.LocationBean getLocation() {
            return location;
        }

        /**
         * This nested LocationBean shares its simple name with the top-level LocationBean in the
         * same package, so outside code must write PonitLocationResult.DataBean.LocationBean to
         * get this one.
         */
        public static class LocationBean {

            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
