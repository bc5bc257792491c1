/*
 * Wraps one DataBean whose only value is an int role, which is 0 when unset. This class gives no
 * meaning to its values.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/we/setting (http/APIService).
 */
public class CompanyUserRoleResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int role;

        public int getRole() {
            return role;
        }
    }
}
