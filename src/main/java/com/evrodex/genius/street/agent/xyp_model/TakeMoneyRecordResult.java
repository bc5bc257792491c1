/*
 * Reply model for withdrawal records. Its data holds a page of ListBean rows and an int total.
 * Each row has amount, create_time and reason strings and an int status. ListBean is declared
 * beside DataBean rather than inside it.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/center/withdraw (http/APIService).
 */
public class TakeMoneyRecordResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class ListBean {

        private String amount;
        private String create_time;
        /**
         * A string that is null when the reply omits it.
         */
        private String reason;
        private int status;

        public String getAmount() {
            return amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }
    }
}
