/*
 * Reply model for a resume search. Its data holds one page of ListBean entries and an int total.
 * Each entry is a flat candidate summary: text is held as strings, and has_chat, is_fee,
 * is_download and the other flags are ints, so a missing key reads 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of /company/index/search (http/APIService).
 */
public class SelResumeResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * Held apart from the list, so it need not match list.size(). It reads 0 when absent.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Same fields as SchollListResult's ListSubBean, plus has_chat, is_fee and school and
         * minus update_time. The two are separate classes, so a change to one does not carry over
         * to the other.
         */
        public static class ListBean {

            private String age;
            private String avatar;
            private String education;
            private int has_chat;
            private int id;
            private String intention_job;
            private String intention_salary;
            private int is_download;
            private int is_fee;
            private int is_honesty;
            private int is_vip;
            private int lastly_send;
            private String major;
            private String nickname;
            /**
             * A plain school string on each entry, whereas the school listing groups its entries
             * under a school instead.
             */
            private String school;
            private int send_resume_id;
            private int sex;

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getEducation() {
                return education;
            }

            public int getHas_chat() {
                return has_chat;
            }

            public int getId() {
                return id;
            }

            public String getIntention_job() {
                return intention_job;
            }

            public String getIntention_salary() {
                return intention_salary;
            }

            public int getIs_download() {
                return is_download;
            }

            public int getIs_fee() {
                return is_fee;
            }

            public int getIs_honesty() {
                return is_honesty;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public int getLastly_send() {
                return lastly_send;
            }

            public String getMajor() {
                return major;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSchool() {
                return school;
            }

            public int getSend_resume_id() {
                return send_resume_id;
            }

            public int getSex() {
                return sex;
            }
        }
    }
}
