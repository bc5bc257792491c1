/*
 * Holds the login answer: one DataBean of account ids, tokens and phone, all read-only since only
 * getters exist. Fields keep Java defaults until a reflective reader fills them, so data or any
 * token may be null.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/login/login, company/login/login, company/login/appWechat, user/login/appWechat,
 * company/login/bind, user/login/bind (http/APIService).
 */
public class LoginResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * accid, tencent_accid, tencent_token and token are each filled from their own key; none
         * is derived from another.
         */
        private String accid;
        private String account;
        /**
         * account_id and base_perfect are ints and read 0 when their keys are absent, the same as
         * a sent 0.
         */
        private int account_id;
        private int base_perfect;
        private String openid;
        private String phone;
        private String tencent_accid;
        private String tencent_token;
        private String token;
        private String unionid;

        public String getAccid() {
            return accid;
        }

        public String getAccount() {
            return account;
        }

        public int getAccount_id() {
            return account_id;
        }

        public int getBase_perfect() {
            return base_perfect;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPhone() {
            return phone;
        }

        public String getTencent_accid() {
            return tencent_accid;
        }

        public String getTencent_token() {
            return tencent_token;
        }

        public String getToken() {
            return token;
        }

        public String getUnionid() {
            return unionid;
        }
    }
}
