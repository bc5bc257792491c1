/*
 * Holds one list of (name, id) entries under data.list; the getters only read, so the values come
 * from filling the object from the answer.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/agent/faculty, user/agent/major, user/agent/grade (http/APIService).
 */
public class SetSchoolListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String name;
            /**
             * An id that was never set reads as 0, since it is a primitive int.
             */
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
