/*
 * Holds an update answer: DataBean has app_url, version, content, desc and an int is_forced. No
 * method here compares version; it is only returned as a String.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/login/appUpdate (http/APIService).
 */
public class UpDataResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String app_url;
        private String content;
        private String desc;
        /**
         * An int flag, so a missing value reads as 0.
         */
        private int is_forced;
        private String version;

        public String getApp_url() {
            return app_url;
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_forced() {
            return is_forced;
        }

        public String getVersion() {
            return version;
        }
    }
}
