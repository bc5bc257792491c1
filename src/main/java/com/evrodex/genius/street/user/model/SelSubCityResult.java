/*
 * Holds the district list as DataBean.list of SelSubCityModel (id, name) entries, all null until
 * filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/district/list (http/APIService).
 */
public class SelSubCityResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SelSubCityModel> list;

        public List<SelSubCityModel> getList() {
            return list;
        }
    }

    public static class SelSubCityModel {

        /**
         * id is a String here, so it is compared with equals rather than ==, unlike the int ids in
         * other models.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
