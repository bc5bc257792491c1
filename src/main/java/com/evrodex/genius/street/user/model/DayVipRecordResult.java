/*
 * Holds one page of records: data wraps a list and a total count that may exceed the list size.
 * Each entry has an amount, a creation time and a title, all Strings.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/vip/log (http/APIService).
 */
public class DayVipRecordResult extends BaseResult {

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

            /**
             * amount is a String, so sums or comparisons need a parse first, and a missing value
             * reads null.
             */
            private String amount;
            private String create_time;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
