/*
 * Holds a list of reply records: data carries the ListBean rows and an unread_total. Each row
 * refers to a topic and a comment, and holds a reply_user and a user as separate nested objects.
 * ListBean is a sibling of DataBean, so its nested types are named
 * ReplyRecordResult.ListBean.UserBean and ReplyRecordResult.ListBean.Reply_userBean. All fields
 * are read-only and keep Java defaults until a reflective reader fills them.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/topic/message (http/APIService).
 */
public class ReplyRecordResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * unread_total is read on its own and is not computed from the rows' unread values. list
         * is null, not empty, when absent.
         */
        private int unread_total;

        public List<ListBean> getList() {
            return list;
        }

        public int getUnread_total() {
            return unread_total;
        }
    }

    public static class ListBean {

        private int comment_id;
        private String content;
        private String create_time;
        private int id;
        private String reply_comment;
        /**
         * reply_comment_is_hidden, topic_is_hidden, type, unread and the other ints read 0 when
         * absent, the same as a real 0.
         */
        private int reply_comment_is_hidden;
        private int reply_topic_type;
        /**
         * reply_user and user are nested objects that are null when their keys are absent, so
         * check them before calling getNickname or getAvatar.
         */
        private ListBean.Reply_userBean reply_user;
        private int topic_id;
        private int topic_is_hidden;
        private String topic_title;
        private int type;
        private int unread;
        private ListBean.UserBean user;

        public int getComment_id() {
            return comment_id;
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

        public String getReply_comment() {
            return reply_comment;
        }

        public int getReply_comment_is_hidden() {
            return reply_comment_is_hidden;
        }

        public int getReply_topic_type() {
            return reply_topic_type;
        }

        public ListBean.Reply_userBean getReply_user() {
            return reply_user;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public int getTopic_is_hidden() {
            return topic_is_hidden;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public int getType() {
            return type;
        }

        public int getUnread() {
            return unread;
        }

        public ListBean.UserBean getUser() {
            return user;
        }

        /**
         * Reply_userBean carries only id and nickname, while UserBean also carries avatar. They
         * are separate types, so one can't be passed where the other is expected.
         */
        public static class Reply_userBean {

            private int id;
            private String nickname;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class UserBean {

            private String avatar;
            private int id;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
