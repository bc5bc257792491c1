/*
 * Holds a job list answer: data carries the ListBean rows and a total. Unlike in JobListResult,
 * ListBean here is a sibling of DataBean, so outside code names it PartJobListResult.ListBean.
 * Every field is read-only and keeps Java defaults until a reflective reader fills it.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/index/jobList (http/APIService).
 */
public class PartJobListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * total is independent of list size, and nothing here compares the two. list is null, not
         * empty, when absent.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean {

        private String area;
        private String avatar;
        private String city;
        private String company_name;
        private String create_time;
        private String education;
        private int id;
        private String major_id;
        /**
         * miss_total, part_over_status, part_settlement_type and salary_type are ints that read 0
         * when absent, so 0 can't be told apart from a missing key.
         */
        private int miss_total;
        private int part_over_status;
        private int part_settlement_type;
        /**
         * salary is kept as a String, not a number, so any arithmetic on it needs parsing and a
         * null check.
         */
        private String salary;
        private int salary_type;
        private String title;
        private String update_time;
        private String work_age;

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

        public int getId() {
            return id;
        }

        public String getMajor_id() {
            return major_id;
        }

        public int getMiss_total() {
            return miss_total;
        }

        public int getPart_over_status() {
            return part_over_status;
        }

        public int getPart_settlement_type() {
            return part_settlement_type;
        }

        public String getSalary() {
            return salary;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getWork_age() {
            return work_age;
        }
    }
}
