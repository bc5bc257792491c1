/*
 * Reply model for a list of candidates. Its data holds one page of ListBean entries and an int
 * total. Times and dates stay strings as received, and each entry points to a resume by an int
 * resume_id rather than carrying the resume itself.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of company/earnest/list (http/APIService).
 */
public class ServiceListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        /**
         * Separate from the list, so it need not equal its size. It reads 0 when absent.
         */
        private int total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String age;
            private String apply_time;
            private String avatar;
            private String check_time;
            private String education;
            private String entry_date;
            private int is_honesty;
            private int is_vip;
            private String major;
            /**
             * Typed as ArrayList rather than List, so getRefund_img can be handed directly to APIs
             * that require an ArrayList. It is null when absent.
             */
            private ArrayList<String> refund_img;
            /**
             * The only id in the entry. It reads 0 if missing.
             */
            private int resume_id;
            private int sex;
            /**
             * This entry uses username where the other lists use nickname.
             */
            private String username;

            public String getAge() {
                return age;
            }

            public String getApply_time() {
                return apply_time;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCheck_time() {
                return check_time;
            }

            public String getEducation() {
                return education;
            }

            public String getEntry_date() {
                return entry_date;
            }

            public int getIs_honesty() {
                return is_honesty;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getMajor() {
                return major;
            }

            public ArrayList<String> getRefund_img() {
                return refund_img;
            }

            public int getResume_id() {
                return resume_id;
            }

            public int getSex() {
                return sex;
            }

            public String getUsername() {
                return username;
            }
        }
    }
}
