/*
 * Response model with a DataBean of ListBean rows and an int total. Each row has id, name, pid and
 * p_name, all strings.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/param/categorySearch (http/APIService).
 */
public class CateSelSearchResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * total is separate from list.size() and reads 0 when unset.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String id;
            private String name;
            /**
             * p_name and pid are kept as the row's own strings, and nothing here links them to
             * another ListBean.
             */
            private String p_name;
            private String pid;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getP_name() {
                return p_name;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
