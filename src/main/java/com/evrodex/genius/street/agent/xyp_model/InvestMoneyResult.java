/*
 * Wraps one transaction's details: amount and coin as text, an order number, a pay time, a resume
 * name and an int trade_type. The class has getters only, and unset strings are null.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/we/transaction (http/APIService).
 */
public class InvestMoneyResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * amount and coin are both strings. Parse them before arithmetic, and expect null when the
         * response omits them.
         */
        private String amount;
        private String coin;
        private String order_no;
        private String pay_time;
        private String resume_name;
        private int trade_type;

        public String getAmount() {
            return amount;
        }

        public String getCoin() {
            return coin;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getResume_name() {
            return resume_name;
        }

        public int getTrade_type() {
            return trade_type;
        }
    }
}
