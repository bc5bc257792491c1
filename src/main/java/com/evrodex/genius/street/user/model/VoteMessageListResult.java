/*
 * Holds one page of messages: data wraps the list of entries and the total count, and each entry
 * carries an id, allowance_id, title, content, creation time, read flag and type. Only is_read has
 * a setter, so the read flag is the one value code can change after the object is built.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/message/notice, company/message/systemList (http/APIService).
 */
public class VoteMessageListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getters return these fields unchanged, so a list that was never filled stays null
         * rather than empty.
         */
        private List<DataBean.ListBean> list;
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private int allowance_id;
            private String content;
            private String create_time;
            private int id;
            private int is_read;
            private String title;
            private int type;

            public int getAllowance_id() {
                return allowance_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * Changes only this object's field; the other fields have no setter here and keep the
             * values they were given.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }
        }
    }
}
