/*
 * Holds one page of topics: DataBean carries topics, a list of TopicListBean, and a separate int
 * total. TopicListBean is declared beside DataBean, not inside it.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/topic/list (http/APIService).
 */
public class TopicBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Named topics rather than list, unlike the other list answers, so code reading it calls
         * getTopics.
         */
        private List<TopicListBean> topics;
        private int total;

        public List<TopicListBean> getTopics() {
            return topics;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class TopicListBean {

        private String comment_content;
        private String comment_nickname;
        private String desc;
        private int id;
        /**
         * An int flag; when unset it reads 0.
         */
        private int is_new;
        /**
         * like_num, share_num and sort_num are Strings, so arithmetic on them, such as adding one
         * like, needs a null check and parsing first.
         */
        private String like_num;
        private String share_num;
        private String sort_num;
        private String title;

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_nickname() {
            return comment_nickname;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getSort_num() {
            return sort_num;
        }

        public String getTitle() {
            return title;
        }
    }
}
