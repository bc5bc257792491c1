/*
 * Holds one page of list entries: data wraps the entry list, a total count and a separate object
 * of four unread counters. Each entry mixes company and posting strings with int codes for invite,
 * offer, view and process state. The only setter is setIs_view, so a caller can change an entry's
 * view state in place while every other value stays as filled. Rows come from getData().getList()
 * and counters from getData().getUnread_total().
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/resume/list (http/APIService).
 */
public class DeliveryListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DataBean.ListBean> list;
        private int total;
        /**
         * unread_total is an object holding four separate int counters, not a single number, and
         * the whole object reads null when absent.
         */
        private DataBean.Unread_totalBean unread_total;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public DataBean.Unread_totalBean getUnread_total() {
            return unread_total;
        }

        public static class ListBean {

            private String area;
            private String avatar;
            private String city;
            private String company_name;
            private String create_time;
            private String education;
            /**
             * id is an int while job_id is a String, so comparing or passing them between each
             * other needs a conversion.
             */
            private int id;
            private String interview_time;
            private String invite_handle_time;
            /**
             * invite_status, is_view, job_type, offer_status, part_settlement_type, process and
             * salary_type are int codes whose meanings come from the response, not this class.
             * Each reads 0 when absent, so a real 0 can't be told apart from a missing value.
             */
            private int invite_status;
            private int is_view;
            private String job_id;
            private int job_type;
            private String message;
            private int offer_status;
            private String offer_tips;
            private int part_settlement_type;
            private int process;
            /**
             * salary and salary_str are two separate String fields that sit beside the int
             * salary_type, and nothing here derives one from another.
             */
            private String salary;
            private String salary_str;
            private int salary_type;
            private String title;
            /**
             * type is a String in this entry, while DeliveryProgressResult declares type as an
             * int.
             */
            private String type;

            public String getArea() {
                return area;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCity() {
                return city;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getEducation() {
                return education;
            }

            public int getId() {
                return id;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public String getInvite_handle_time() {
                return invite_handle_time;
            }

            public int getInvite_status() {
                return invite_status;
            }

            public int getIs_view() {
                return is_view;
            }

            /**
             * setIs_view is the only setter in the entry, and it overwrites is_view with any int,
             * unchecked.
             */
            public void setIs_view(int is_view) {
                this.is_view = is_view;
            }

            public String getJob_id() {
                return job_id;
            }

            public int getJob_type() {
                return job_type;
            }

            public String getMessage() {
                return message;
            }

            public int getOffer_status() {
                return offer_status;
            }

            public String getOffer_tips() {
                return offer_tips;
            }

            public int getPart_settlement_type() {
                return part_settlement_type;
            }

            public int getProcess() {
                return process;
            }

            public String getSalary() {
                return salary;
            }

            public String getSalary_str() {
                return salary_str;
            }

            public int getSalary_type() {
                return salary_type;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * Four int counters, each 0 when absent; nothing here sums them or ties them to total.
         */
        public static class Unread_totalBean {

            private int fail;
            private int invite;
            private int read;
            private int success;

            public int getFail() {
                return fail;
            }

            public int getInvite() {
                return invite;
            }

            public int getRead() {
                return read;
            }

            public int getSuccess() {
                return success;
            }
        }
    }
}
