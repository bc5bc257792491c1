/*
 * Holds one int, get_gift_vip, inside data. It reads 0 when the key is absent, and data itself may
 * be null.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/center/perfect (http/APIService).
 */
public class PerfectResumeResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int get_gift_vip;

        public int getGet_gift_vip() {
            return get_gift_vip;
        }
    }
}
