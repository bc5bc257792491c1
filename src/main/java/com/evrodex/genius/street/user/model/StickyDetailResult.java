/*
 * Holds a two-level list: DataBean.list has ListBean entries, each with an id, a name and its own
 * companys list of CompanysBean rows (name, create_time). DataBean.total is a separate int. All
 * values stay null or 0 until the object is filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Top-placement (置顶) details.
 */
public class StickyDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class CompanysBean {

        private String create_time;
        private String name;

        public String getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }
    }

    public static class DataBean {

        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean {

        /**
         * Each ListBean has its own companys list, which can be null independently of the outer
         * list.
         */
        private List<CompanysBean> companys;
        private int id;
        private String name;

        public List<CompanysBean> getCompanys() {
            return companys;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
