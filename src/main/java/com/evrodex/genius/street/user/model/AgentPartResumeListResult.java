/*
 * Response model of a list. DataBean carries the ListBean rows plus four int totals, and each
 * ListBean holds one row's profile, job, part_* timing, payment and refund fields. No class has
 * setters, so values come only from outside, for example reflectively. Getters hand back the
 * stored references as they are.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/resume/agentPartResumeList (http/APIService).
 */
public class AgentPartResumeListResult extends BaseResult {

    /**
     * Null unless assigned, so callers of getData() must handle a missing payload.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * finish_total, ing_total, wait_total and total are independent ints. Nothing here checks
         * that the first three add up to total, and each reads 0 when unset.
         */
        private int finish_total;
        private int ing_total;
        /**
         * getList returns this same list object, so a change made by one caller is seen by every
         * other holder of this DataBean. It is null if unset.
         */
        private List<ListBean> list;
        private int total;
        private int wait_total;

        public int getFinish_total() {
            return finish_total;
        }

        public int getIng_total() {
            return ing_total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public int getWait_total() {
            return wait_total;
        }
    }

    /**
     * Declared beside DataBean rather than inside it, so it is referred to as
     * AgentPartResumeListResult.ListBean.
     */
    public static class ListBean {

        private String avatar;
        private String birthday;
        private String create_time;
        private String education;
        private int id;
        private int is_honesty;
        private int is_vip;
        private String job_area;
        private String job_education;
        private int job_id;
        private String job_major;
        private String job_work_age;
        private String mobile;
        private String nickname;
        /**
         * Dates and times such as part_arrival_date, part_start_time and pay_time are raw strings
         * that are not parsed here, so their format depends on whatever filled them.
         */
        private String part_arrival_date;
        private String part_check_time;
        private String part_dimission_date;
        private String part_finish_time;
        /**
         * part_hours is a list of strings returned by reference. It is null when unset, not an
         * empty list.
         */
        private List<String> part_hours;
        /**
         * Codes such as part_settlement_type, part_status, refund_type and salary_type are plain
         * ints with no named constants here, and each reads 0 when unset.
         */
        private int part_settlement_type;
        private String part_start_time;
        private int part_status;
        private String pay_time;
        private int refund_type;
        private int remind_total;
        private String salary;
        private int salary_type;
        private String sex;
        private String share_name;
        private String title;

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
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

        public int getIs_honesty() {
            return is_honesty;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getJob_area() {
            return job_area;
        }

        public String getJob_education() {
            return job_education;
        }

        public int getJob_id() {
            return job_id;
        }

        public String getJob_major() {
            return job_major;
        }

        public String getJob_work_age() {
            return job_work_age;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPart_arrival_date() {
            return part_arrival_date;
        }

        public String getPart_check_time() {
            return part_check_time;
        }

        public String getPart_dimission_date() {
            return part_dimission_date;
        }

        public String getPart_finish_time() {
            return part_finish_time;
        }

        public List<String> getPart_hours() {
            return part_hours;
        }

        public int getPart_settlement_type() {
            return part_settlement_type;
        }

        public String getPart_start_time() {
            return part_start_time;
        }

        public int getPart_status() {
            return part_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public int getRemind_total() {
            return remind_total;
        }

        public String getSalary() {
            return salary;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public String getSex() {
            return sex;
        }

        public String getShare_name() {
            return share_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
