/*
 * Wraps a single boolean flag in data, read as getData().isHas(). getData() returns null if data
 * is missing, and the flag reads false when absent.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /api/student/index.php/ (http/APIService).
 */
public class CollectResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean has;

        public boolean isHas() {
            return has;
        }
    }
}
