/*
 * Holds one message's title, content and creation time as read-only strings inside data. data is
 * null if the answer has none, and create_time stays as received text with no date parsing here.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/message/noticeInfo, company/message/systemDetail (http/APIService).
 */
public class MsgDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String create_time;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }
}
