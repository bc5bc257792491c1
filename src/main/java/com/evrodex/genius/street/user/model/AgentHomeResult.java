/*
 * Response model whose payload sits in a nested DataBean of amount, count, status and profile
 * fields. Neither class has setters or a constructor, so fields keep Java defaults unless filled
 * from outside, for example reflectively. Getters return the stored values unchanged.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;

/**
 * Answer of user/agent/info, user/salesman/info (http/APIService).
 */
public class AgentHomeResult extends BaseResult {

    /**
     * Stays null unless set, since nothing in this class assigns it, so callers of getData() need
     * a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, and every field is a String or an int, so the whole payload works with default
     * Java serialization.
     */
    public static class DataBean implements Serializable {

        /**
         * Amounts are kept as strings, not numbers, so any arithmetic on them needs parsing first.
         * An absent value reads as null.
         */
        private String agent_max_amount;
        private String agent_min_amount;
        /**
         * The int fields agent_num, agent_status, apply_unread_total and status read 0 when never
         * set, which cannot be told apart from a real 0.
         */
        private int agent_num;
        private int agent_status;
        private String ali_account;
        private int apply_unread_total;
        private String avatar;
        private String balance;
        private String entry_amount;
        private String max_amount;
        private String name;
        private String qr_code;
        private String school;
        private String school_max_amount;
        private String school_min_amount;
        private String school_names;
        private int status;
        private String today_money;
        private String vip_amount;

        public String getAgent_max_amount() {
            return agent_max_amount;
        }

        public String getAgent_min_amount() {
            return agent_min_amount;
        }

        public int getAgent_num() {
            return agent_num;
        }

        public int getAgent_status() {
            return agent_status;
        }

        public String getAli_account() {
            return ali_account;
        }

        public int getApply_unread_total() {
            return apply_unread_total;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getEntry_amount() {
            return entry_amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public String getName() {
            return name;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getSchool() {
            return school;
        }

        public String getSchool_max_amount() {
            return school_max_amount;
        }

        public String getSchool_min_amount() {
            return school_min_amount;
        }

        public String getSchool_names() {
            return school_names;
        }

        public int getStatus() {
            return status;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getVip_amount() {
            return vip_amount;
        }
    }
}
