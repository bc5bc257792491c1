/*
 * Holds one company name and an int status inside data. status reads 0 when its key is absent, and
 * data is null if the answer has none.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/resume/offerOperationStatus (http/APIService).
 */
public class OfferStatusResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String company_name;
        private int status;

        public String getCompany_name() {
            return company_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
