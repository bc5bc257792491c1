/*
 * Holds a list of id-and-name pairs. data is a List itself rather than a wrapper object, and it is
 * null, not empty, when the answer has no data. Each id is a String, not a number.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of /api/other/index.php/ (http/APIService).
 */
public class MajorListResult extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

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
