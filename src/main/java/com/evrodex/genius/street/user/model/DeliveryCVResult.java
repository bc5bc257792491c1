/*
 * Same shape as CollectResult: data wraps one boolean, read as getData().isHas(). The flag reads
 * false when absent, and getData() is null if data itself is missing.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of /api/job/index.php/ (http/APIService).
 */
public class DeliveryCVResult extends BaseResult {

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
