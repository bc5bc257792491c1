/*
 * Holds a list answer: data carries three separate counts (total, ing_total, wait_total) and a
 * list of ListBean rows, each with dates, times, statuses and pay. ListBean is a sibling of
 * DataBean, so outside code names it PartResumeListResult.ListBean. All fields are read-only and
 * keep Java defaults until a reflective reader fills them.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/resume/partResumeList (http/APIService).
 */
public class PartResumeListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The three counts are read independently. Nothing here checks that they add up or that
         * any of them matches the list size.
         */
        private int ing_total;
        private List<ListBean> list;
        private int total;
        private int wait_total;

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

    public static class ListBean {

        private int id;
        private int job_id;
        /**
         * Dates and times such as part_arrival_date, part_check_time and pay_time stay as received
         * strings, with no parsing or time zone handling here, and each may be null.
         */
        private String part_arrival_date;
        private String part_arrival_time;
        /**
         * part_check_status, part_status, refund_type and the other ints read 0 when absent, the
         * same as a sent 0.
         */
        private int part_check_status;
        private String part_check_time;
        private String part_dimission_date;
        private String part_finish_time;
        /**
         * part_hours is a List of strings, null rather than empty when the key is absent.
         */
        private List<String> part_hours;
        private int part_settlement_type;
        private String part_start_time;
        private int part_status;
        private String pay_time;
        private int refund_type;
        private String salary;
        private int salary_type;
        private String title;
        private String working_address;

        public int getId() {
            return id;
        }

        public int getJob_id() {
            return job_id;
        }

        public String getPart_arrival_date() {
            return part_arrival_date;
        }

        public String getPart_arrival_time() {
            return part_arrival_time;
        }

        public int getPart_check_status() {
            return part_check_status;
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

        public String getSalary() {
            return salary;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public String getTitle() {
            return title;
        }

        public String getWorking_address() {
            return working_address;
        }
    }
}
