/*
 * Reply model for the balance screen. Its data holds the balance and the total balance as strings,
 * plus the list of MoneyModle packages. Each of these is null when the reply leaves it out.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/we/balance (http/APIService).
 */
public class MyMoneyListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private List<MoneyModle> charge_list;
        private String total_balance;

        public String getBalance() {
            return balance;
        }

        public List<MoneyModle> getCharge_list() {
            return charge_list;
        }

        public String getTotal_balance() {
            return total_balance;
        }
    }
}
