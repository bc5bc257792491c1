/*
 * Holds share status: getData gives a DataBean with share settings, day counts and a list of
 * ListBean rows, each a nickname and a create_time. Every scalar in DataBean is a String, so
 * numeric use needs parsing first, for example comparing total_days with user_share_days. A
 * missing value reads as null rather than 0.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/center/shares (http/APIService).
 */
public class ShareInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        private String open_status;
        private String share_image;
        private String total_days;
        private String user_share_days;
        private String user_share_vip_times;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public String getOpen_status() {
            return open_status;
        }

        public String getShare_image() {
            return share_image;
        }

        public String getTotal_days() {
            return total_days;
        }

        public String getUser_share_days() {
            return user_share_days;
        }

        public String getUser_share_vip_times() {
            return user_share_vip_times;
        }

        /**
         * One row of the share list, holding two strings and no id.
         */
        public static class ListBean {

            private String create_time;
            private String nickname;

            public String getCreate_time() {
                return create_time;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
