/*
 * Holds one page of postings: data wraps a list of entries and a total count that can exceed the
 * list size, e.g. 10 entries of 42. Each entry carries location, education and experience strings,
 * an int id, a title, and salary data split into two Strings plus an int salary_type. No setters
 * exist, so entries stay as filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/index/companyJob (http/APIService).
 */
public class JobCompanyListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String area;
            private String city;
            private String create_time;
            private String education;
            /**
             * id is an int, unlike the String ids used by several other models in this package.
             */
            private int id;
            /**
             * part_settlement_type, salary_type and type are int codes. Each reads 0 when absent,
             * which can't be told apart from an explicit 0.
             */
            private int part_settlement_type;
            private String salary;
            private String salary_str;
            private int salary_type;
            private String title;
            private int type;
            /**
             * work_age is a String, so any numeric comparison needs a parse first.
             */
            private String work_age;

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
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

            public int getPart_settlement_type() {
                return part_settlement_type;
            }

            public String getSalary() {
                return salary;
            }

            public String getSalary_str() {
                return salary_str;
            }

            public int getSalary_type() {
                return salary_type;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getWork_age() {
                return work_age;
            }
        }
    }
}
