/*
 * Response model whose DataBean holds one record's alipay account details, amount, company,
 * timing, proof images, refuse reason and status. It implements Serializable and has only getters,
 * so values come from whatever fills the fields and are read back unchanged.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/center/allowance (http/APIService).
 */
public class AllowanceInfo extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String alipay_account;
        private String alipay_real_name;
        private String amount;
        /**
         * check_time is an int while create_time and entry_at are strings, so the time fields need
         * different handling. check_time reads 0 when unset.
         */
        private int check_time;
        /**
         * checking_id is a String although id and company_id are ints.
         */
        private String checking_id;
        private int company_id;
        private String company_name;
        private String create_time;
        private String entry_at;
        private int id;
        private int is_vip_card;
        /**
         * Returned by reference and null when unset, so an absent image list is not the same as an
         * empty one.
         */
        private List<String> proof_image_arr;
        private String refuse_reason;
        private int status;

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getAlipay_real_name() {
            return alipay_real_name;
        }

        public String getAmount() {
            return amount;
        }

        public int getCheck_time() {
            return check_time;
        }

        public String getChecking_id() {
            return checking_id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEntry_at() {
            return entry_at;
        }

        public int getId() {
            return id;
        }

        public int getIs_vip_card() {
            return is_vip_card;
        }

        public List<String> getProof_image_arr() {
            return proof_image_arr;
        }

        public String getRefuse_reason() {
            return refuse_reason;
        }

        public int getStatus() {
            return status;
        }
    }
}
