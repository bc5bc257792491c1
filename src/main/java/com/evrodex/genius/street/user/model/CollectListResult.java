/*
 * Holds one page of collected entries: data wraps a list of entries and a total count, and each
 * entry carries display strings for a posting and its company. Values are read top-down through
 * getData, getList and the per-entry getters. None of the nested types has a setter, so the page
 * stays as filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/collection/list (http/APIService).
 */
public class CollectListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * total is kept apart from list, so it can differ from list.size(), e.g. a page of 10
         * entries out of 37. It reads 0 when absent.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String area;
            private String avatar;
            private String city;
            private String company_category;
            private String company_name;
            /**
             * create_time is a String, not a date type, so any parsing or formatting falls to the
             * caller.
             */
            private String create_time;
            private String education;
            private String id;
            private String name;
            private String nature;
            /**
             * salary_str is only a String, so nothing in this class computes or compares salaries.
             */
            private String salary_str;
            private String scale;
            private String title;

            public String getArea() {
                return area;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public String getCompany_category() {
                return company_category;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getEducation() {
                return education;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNature() {
                return nature;
            }

            public String getSalary_str() {
                return salary_str;
            }

            public String getScale() {
                return scale;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
