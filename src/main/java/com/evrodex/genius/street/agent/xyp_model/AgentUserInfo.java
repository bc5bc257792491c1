/*
 * Wraps one DataBean of account, company, balance and counter fields, read through getters only.
 * Nothing in the class assigns a field, so unset strings stay null, unset numbers 0 and is_auth
 * false.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/we/index (http/APIService).
 */
public class AgentUserInfo extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String account;
        /**
         * ali_certify_status is a String while auth_status is an int, so the two must be compared
         * differently, with equals for the first.
         */
        private String ali_certify_status;
        private int auth_status;
        private String avatar;
        /**
         * Money values such as balance, use_earnest, earnest_deduct and earnest_amount_line are
         * text. Parse them, for example with BigDecimal, before arithmetic, and handle null.
         */
        private String balance;
        private String company_category;
        private String company_id;
        private String company_invite_amount;
        private int company_invite_open_status;
        /**
         * Some counts are strings (download_count, invitation_count, job_count, part_job_count,
         * receive_count) and others are ints (invite_count, invite_unread, receive_msg_count). A
         * string count needs parsing before it can be compared with an int one.
         */
        private String download_count;
        private String earnest_amount_line;
        private String earnest_deduct;
        private String invitation_count;
        private int invite_count;
        private int invite_unread;
        /**
         * is_excellent, submit_use and company_invite_open_status are int flags whose values this
         * class does not interpret.
         */
        private int is_excellent;
        private String job_count;
        private String name;
        private String nature;
        private String part_job_count;
        private String receive_count;
        private int receive_msg_count;
        private String scale;
        private int submit_use;
        private String use_earnest;
        private String username;
        /**
         * The boolean getter is named isIs_auth, which keeps the whole field name after the is
         * prefix.
         */
        private boolean is_auth;

        public String getAccount() {
            return account;
        }

        public String getAli_certify_status() {
            return ali_certify_status;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getCompany_category() {
            return company_category;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getCompany_invite_amount() {
            return company_invite_amount;
        }

        public int getCompany_invite_open_status() {
            return company_invite_open_status;
        }

        public String getDownload_count() {
            return download_count;
        }

        public String getEarnest_amount_line() {
            return earnest_amount_line;
        }

        public String getEarnest_deduct() {
            return earnest_deduct;
        }

        public String getInvitation_count() {
            return invitation_count;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public int getInvite_unread() {
            return invite_unread;
        }

        public int getIs_excellent() {
            return is_excellent;
        }

        public String getJob_count() {
            return job_count;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getPart_job_count() {
            return part_job_count;
        }

        public String getReceive_count() {
            return receive_count;
        }

        public int getReceive_msg_count() {
            return receive_msg_count;
        }

        public String getScale() {
            return scale;
        }

        public int getSubmit_use() {
            return submit_use;
        }

        public String getUse_earnest() {
            return use_earnest;
        }

        public String getUsername() {
            return username;
        }

        public boolean isIs_auth() {
            return is_auth;
        }
    }
}
