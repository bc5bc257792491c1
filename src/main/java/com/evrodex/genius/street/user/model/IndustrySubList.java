/*
 * Holds a list of id and name pairs wrapped in data.list, so entries are read through
 * getData().getList(). DataModle is declared at the outer level, and both of its fields are
 * Strings that read null when absent.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/param/getCategory (http/APIService).
 */
public class IndustrySubList extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataModle> list;

        public List<DataModle> getList() {
            return list;
        }
    }

    public static class DataModle {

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
