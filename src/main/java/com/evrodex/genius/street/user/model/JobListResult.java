/*
 * Holds an answer that lists job summaries: data wraps a list of ListBean rows and a separate
 * total count. There are no setters, so fields keep Java defaults until a reflective reader fills
 * them; list may be null and total may be 0. ListBean is nested inside DataBean, so outside code
 * names it JobListResult.DataBean.ListBean.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of /api/job/index.php/, user/index/jobList (http/APIService).
 */
public class JobListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * total is read on its own from the answer and is not checked against list size. For
         * example, a list of 10 rows can arrive with any total.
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
            private String company_name;
            private String create_time;
            private String education;
            private String financing_type_str;
            /**
             * id is an int and reads 0 when the key is absent.
             */
            private int id;
            private String salary_str;
            private String tag_str;
            private String title;
            private String type;
            private String update_time;
            /**
             * This field is named welfare_arr, not welfare as in JobInfoResult.DataBean, so code
             * copying between the two types must map it by hand. It is null when the key is
             * absent.
             */
            private List<String> welfare_arr;

            public String getArea() {
                return area;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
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

            public String getFinancing_type_str() {
                return financing_type_str;
            }

            public int getId() {
                return id;
            }

            public String getSalary_str() {
                return salary_str;
            }

            public String getTag_str() {
                return tag_str;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public List<String> getWelfare_arr() {
                return welfare_arr;
            }
        }
    }
}
