/*
 * Reply model for resumes grouped by school. Its data holds a page of ListBean groups plus an int
 * total. Each group names a school by id, name and avatar and lists its candidates as ListSubBean
 * entries. Both nested types sit inside DataBean, so other code names them
 * SchollListResult.DataBean.ListBean and SchollListResult.DataBean.ListSubBean.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/index/resumeList (http/APIService).
 */
public class SchollListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * An int held separately from the list, so it need not equal list.size(). It reads 0 when
         * absent.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            /**
             * Candidates of this school. It is null rather than empty when the key is missing.
             */
            private List<DataBean.ListSubBean> resume_list;
            private String school_avatar;
            private int school_id;
            private String school_name;

            public List<DataBean.ListSubBean> getResume_list() {
                return resume_list;
            }

            public String getSchool_avatar() {
                return school_avatar;
            }

            public int getSchool_id() {
                return school_id;
            }

            public String getSchool_name() {
                return school_name;
            }
        }

        /**
         * A sibling of ListBean, not nested in it, even though its instances appear inside
         * ListBean.resume_list.
         */
        public static class ListSubBean {

            private String age;
            private String avatar;
            private String education;
            private int id;
            private String intention_job;
            private String intention_salary;
            /**
             * The download, honesty and vip flags are ints that read 0 when absent.
             */
            private int is_download;
            private int is_honesty;
            private int is_vip;
            private int lastly_send;
            private String major;
            private String nickname;
            /**
             * A separate int from id, also 0 when missing, so take care which one a request needs.
             */
            private int send_resume_id;
            private int sex;
            /**
             * A string kept as the reply sends it; no date parsing happens here.
             */
            private String update_time;

            public String getAge() {
                return age;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getEducation() {
                return education;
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

            public int getSend_resume_id() {
                return send_resume_id;
            }

            public int getSex() {
                return sex;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
