/*
 * data is a single object, not a list, holding a title, a creation time and an unread count.
 * unread reads 0 when its key is absent, the same as a real zero.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/message/new, user/message/index, company/message/index (http/APIService).
 */
public class MsgListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String title;
        private int unread;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public int getUnread() {
            return unread;
        }
    }
}
