/*
 * Holds a two-level answer: getData gives a DataBean whose list holds ListBean (id, name) pairs.
 * Unlike most answer models here, ListBean has setters, so callers can also create entries by hand
 * or edit them after the answer arrives.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of common/college/list, common/college/getMajor, company/index/getJob,
 * common/college/major (http/APIService).
 */
public class SelSchoolResult extends BaseResult {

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

            /**
             * id is an int, so an entry built by hand without calling setId reads as 0.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
