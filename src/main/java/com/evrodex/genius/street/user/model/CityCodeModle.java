/*
 * Holds a parsed district lookup reply: data carries an id and name, a list of address ids, and a
 * nested component with province, city and district strings. Every member is a private field with
 * a getter only, so nothing here changes the values once the object is filled, and any absent
 * value reads as null.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/district/codeToCity, /common/district/getArea (http/APIService).
 */
public class CityCodeModle extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.AddressComponentBean addressComponent;
        /**
         * The address ids are Strings, not numbers, and an absent list reads null rather than
         * empty, so check it before iterating.
         */
        private List<String> address_id;
        private String id;
        private String name;

        public DataBean.AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public List<String> getAddress_id() {
            return address_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class AddressComponentBean {

            private String city;
            private String district;
            private String province;

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
