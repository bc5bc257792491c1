/*
 * Holds a wallet answer: data carries the balance, total_money, the total count and a list of
 * entries, each with amount, coin, creation time, reason, status and user name.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/agent/wallet (http/APIService).
 */
public class WalletIndexResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * balance and total_money are Strings, not numbers, so callers must parse them before
         * doing any arithmetic.
         */
        private String balance;
        private List<WalletListBean> list;
        private int total;
        private String total_money;

        public String getBalance() {
            return balance;
        }

        public List<WalletListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public String getTotal_money() {
            return total_money;
        }
    }

    /**
     * Unlike the ListBean of the other results, WalletListBean sits directly in WalletIndexResult,
     * not inside DataBean, so code refers to it as WalletIndexResult.WalletListBean.
     */
    public static class WalletListBean {

        private String amount;
        private String coin;
        private String create_time;
        private String reason;
        private int status;
        private String user_name;

        public String getAmount() {
            return amount;
        }

        public String getCoin() {
            return coin;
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

        public String getUser_name() {
            return user_name;
        }
    }
}
