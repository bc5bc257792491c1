/*
 * Holds one topic with its comments: DataBean has the topic's text, its counts as Strings and a
 * list of CommentsBean. Each CommentsBean carries its own list of ReplyCommentsBean. The three
 * bean types are siblings inside TopicDetailBean, tied together only by these list fields.
 * CommentsBean.setIs_open is the only setter, so a screen can flip that flag on a comment it holds
 * without a new answer.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/topic/info (http/APIService).
 */
public class TopicDetailBean extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class CommentsBean {

        private String avatar;
        private String content;
        private String create_time;
        private int id;
        /**
         * An int, not a boolean; setIs_open changes only this object.
         */
        private int is_open;
        private String nickname;
        /**
         * Each comment has its own reply list, which may be null independently of comments.
         */
        private List<ReplyCommentsBean> reply_comments;
        private int type;
        private int user_id;

        public String getAvatar() {
            return avatar;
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

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getNickname() {
            return nickname;
        }

        public List<ReplyCommentsBean> getReply_comments() {
            return reply_comments;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }
    }

    /**
     * Topic-level values; the count fields comment_num, like_num, share_num and view_num are all
     * Strings.
     */
    public static class DataBean {

        private String comment_num;
        private List<CommentsBean> comments;
        private String desc;
        /**
         * An int, so 0 is also the value when the field is never filled.
         */
        private int is_like;
        private String like_num;
        private String publish_time;
        private String share_num;
        private String sort_num;
        private String title;
        private String view_num;

        public String getComment_num() {
            return comment_num;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getPublish_time() {
            return publish_time;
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

        public String getView_num() {
            return view_num;
        }
    }

    /**
     * A reply under one comment. Besides its own author fields, it names the user being replied to
     * through reply_nickname and reply_user_id.
     */
    public static class ReplyCommentsBean {

        private String avatar;
        private String content;
        private String create_time;
        private int id;
        private String nickname;
        private String reply_nickname;
        /**
         * reply_type and type are plain ints with no values defined in this class.
         */
        private int reply_type;
        private int reply_user_id;
        private int type;
        /**
         * user_id and reply_user_id are ints, so 0 also stands for an unset value.
         */
        private int user_id;

        public String getAvatar() {
            return avatar;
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

        public String getNickname() {
            return nickname;
        }

        public String getReply_nickname() {
            return reply_nickname;
        }

        public int getReply_type() {
            return reply_type;
        }

        public int getReply_user_id() {
            return reply_user_id;
        }

        public int getType() {
            return type;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
