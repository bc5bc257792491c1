/*
 * Wraps a list of jobs whose element type, SimpModle, comes from the user model package rather
 * than this one. The list may be null when unset.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

/**
 * Answer of company/index/getJob (http/APIService).
 */
public class HomeJobResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SimpModle> list;

        public List<SimpModle> getList() {
            return list;
        }
    }
}
