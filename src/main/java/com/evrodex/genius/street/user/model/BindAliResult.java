/*
 * Response model whose DataBean returns ali_account and ali_name as strings, both null unless set.
 * getData() is null when no payload was filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/agent/bind (http/APIService).
 */
public class BindAliResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ali_account;
        private String ali_name;

        public String getAli_account() {
            return ali_account;
        }

        public String getAli_name() {
            return ali_name;
        }
    }
}
