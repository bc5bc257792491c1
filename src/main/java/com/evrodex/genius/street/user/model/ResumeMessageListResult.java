/*
 * Holds one page of resume messages: getData leads to a DataBean whose list carries one ListBean
 * per message, plus a separate total count. Nothing in the class sets data, list or total, so on
 * an object that was not filled from the answer they stay null and 0. Calling
 * getData().getList().size() on such an object throws a NullPointerException. The only setter,
 * setIs_read, lets a caller change one entry's read state in memory.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/message/resume, company/message/resumeList (http/APIService).
 */
public class ResumeMessageListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * total is held apart from list and is not computed from it, so it may differ from
         * list.size().
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String avatar;
            private String company_accid;
            private String company_id;
            private String company_name;
            private int id;
            private int is_honesty;
            /**
             * is_read is an int, not a boolean, so a missing value reads as 0.
             */
            private int is_read;
            private int is_vip;
            private String message;
            private String name;
            private int process;
            private String time;

            public String getAvatar() {
                return avatar;
            }

            public String getCompany_accid() {
                return company_accid;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public int getId() {
                return id;
            }

            public int getIs_honesty() {
                return is_honesty;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * Changes only this in-memory entry; nothing here sends the new is_read value
             * anywhere.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getMessage() {
                return message;
            }

            public String getName() {
                return name;
            }

            public int getProcess() {
                return process;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
