/*
 * Wraps a list of money records plus an int total. Each record has an id, a coin value as text, a
 * pay time and an int trade_type.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/recharge/list, company/we/transactionList (http/APIService).
 */
public class InvestMoneyListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * total is its own field and is not derived from list.size(), so the two can differ. Use
         * total for the count the response reports and the list for what is shown.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String coin;
            private int id;
            private String pay_time;
            private int trade_type;

            public String getCoin() {
                return coin;
            }

            public int getId() {
                return id;
            }

            public String getPay_time() {
                return pay_time;
            }

            public int getTrade_type() {
                return trade_type;
            }
        }
    }
}
