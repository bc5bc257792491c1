/*
 * Holds a flat list of String id and name pairs. Here data is the list itself rather than an
 * object wrapping one, unlike IndustrySubList, so getData() yields the entries directly.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/param/category (http/APIService).
 */
public class IndustryList extends BaseResult {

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
