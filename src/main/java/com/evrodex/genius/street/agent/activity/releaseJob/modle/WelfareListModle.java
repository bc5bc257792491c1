/*
 * Carries the welfare options as a list of DataBean groups, each with its own SimpModle list; both
 * getters return the stored lists as they are, null when never filled.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.modle;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

/**
 * Answer of common/param/weal (http/APIService).
 */
public class WelfareListModle extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<SimpModle> list;

        public List<SimpModle> getList() {
            return list;
        }
    }
}
