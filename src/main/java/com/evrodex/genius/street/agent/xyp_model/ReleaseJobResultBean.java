/*
 * Reply whose data carries only the int id of the job that was created or edited. The id reads 0
 * if the reply leaves it out.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of company/job/create, company/job/edit (http/APIService).
 */
public class ReleaseJobResultBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
