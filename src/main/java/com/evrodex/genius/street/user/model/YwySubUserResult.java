/*
 * Holds a list answer about sub-accounts: data carries a list of entries, a separate salesman list
 * of the same entry type, a list of schools and a total count. Entries hold id, name, mobile,
 * creation time, salesman name and school name, and schools hold id and name. Both entry types
 * have an (id, name) constructor, so code can also build entries locally.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/agent/account, user/agent/salesman, user/agent/student, user/salesman/student
 * (http/APIService).
 */
public class YwySubUserResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * The getters return these fields unchanged, so a list that was never filled stays null.
         */
        private List<DataBean.ListBean> salesman;
        private List<SchoolBean> schools;
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public List<DataBean.ListBean> getSalesman() {
            return salesman;
        }

        public List<SchoolBean> getSchools() {
            return schools;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String create_time;
            private int id;
            private String mobile;
            private String name;
            private String salesman_name;
            private String school_name;

            /**
             * Sets only id and name; create_time, mobile, salesman_name and school_name stay null
             * on entries built this way.
             */
            public ListBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getSalesman_name() {
                return salesman_name;
            }

            public String getSchool_name() {
                return school_name;
            }
        }
    }

    /**
     * SchoolBean implements Serializable and ListBean does not, so only schools can be put into an
     * Intent or Bundle as Serializable extras.
     */
    public static class SchoolBean implements Serializable {

        private int id;
        private String name;

        public SchoolBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
