/*
 * Response model with a DataBean holding a company list and an int total. Each ListBean carries
 * company id, name, logo, industry, attribute and its own total, all as strings.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of /api/company/index.php/ (http/APIService).
 */
public class BigCompanyListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * DataBean.total is an int that reads 0 when unset, and nothing here ties it to the list
         * size.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String company_attribute;
            private String company_id;
            private String company_industry;
            private String company_logo;
            private String company_name;
            /**
             * ListBean.total is a String, unlike DataBean.total, and company_id is a String too,
             * so comparing them with numeric values needs parsing.
             */
            private String total;

            public String getCompany_attribute() {
                return company_attribute;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_industry() {
                return company_industry;
            }

            public String getCompany_logo() {
                return company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
