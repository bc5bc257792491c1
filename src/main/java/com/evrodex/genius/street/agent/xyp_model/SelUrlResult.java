/*
 * Reply whose data carries a single link string. getData or getLink returns null when the reply
 * lacks it.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/company/cert (http/APIService).
 */
public class SelUrlResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String link;

        public String getLink() {
            return link;
        }
    }
}
