/*
 * Reply model whose data part carries an int id and an int status. getData returns null when the
 * reply has no data object, and each int reads 0 when its key is absent.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/job/refresh, company/resume/download (http/APIService).
 */
public class JobrefreshResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int status;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }
}
