/*
 * Same shape as CityCodeModle but without id, name or district: data holds a list of address ids
 * and a component with only province and city. All fields are getter-only and read null when
 * absent.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/district/getArea, /common/district/getArea (http/APIService).
 */
public class CityCodeModle2 extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.AddressComponentBean addressComponent;
        private List<String> address_id;

        public DataBean.AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public List<String> getAddress_id() {
            return address_id;
        }

        /**
         * Narrower than CityCodeModle's component, since there is no district field to read.
         */
        public static class AddressComponentBean {

            private String city;
            private String province;

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
