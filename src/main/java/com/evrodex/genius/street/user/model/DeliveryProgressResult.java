/*
 * Holds the detail of one entry: data carries company and posting fields, times as Strings, int
 * codes and a log list of steps. Each LogBean step pairs an int process, text and time with an
 * optional InfoBean of status, handling time, interview time and offer strings. LogBean is
 * declared at the outer level, so the list is typed as DeliveryProgressResult.LogBean. Its
 * setProcess and setTime let a caller rewrite a step in place.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/message/resumeInfo, user/message/info, company/message/resumeInfo
 * (http/APIService).
 */
public class DeliveryProgressResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String area;
        private String avatar;
        private String city;
        private String company_accid;
        private String company_category;
        private String company_id;
        private String company_name;
        private String create_time;
        private String education;
        /**
         * id and job_id are ints here, whereas DeliveryListResult keeps job_id as a String, so
         * moving values between the two models needs a conversion.
         */
        private int id;
        private String invite_time;
        private int job_id;
        /**
         * log reads null, not empty, when absent, and nothing here sorts it, so steps keep
         * whatever order they were filled in.
         */
        private List<LogBean> log;
        private String nature;
        private int part_settlement_type;
        private int process;
        /**
         * salary and salary_str are two String fields kept side by side, with the int salary_type
         * beside them, and none is derived from another here.
         */
        private String salary;
        private String salary_str;
        private int salary_type;
        private String scale;
        /**
         * send_time, like the other time fields, is a String, so ordering or formatting times
         * needs a parse first.
         */
        private String send_time;
        private String title;
        /**
         * type is an int here, but a String in DeliveryListResult's entries.
         */
        private int type;
        private String update_time;
        private String view_time;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public String getCompany_accid() {
            return company_accid;
        }

        public String getCompany_category() {
            return company_category;
        }

        public String getCompany_id() {
            return company_id;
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

        public String getInvite_time() {
            return invite_time;
        }

        public int getJob_id() {
            return job_id;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public String getNature() {
            return nature;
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

        public String getScale() {
            return scale;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getView_time() {
            return view_time;
        }
    }

    public static class LogBean {

        /**
         * info is a nested object that reads null when absent, so check it before reading status
         * or times.
         */
        private LogBean.InfoBean info;
        private int process;
        private String text;
        private String time;

        public LogBean.InfoBean getInfo() {
            return info;
        }

        public int getProcess() {
            return process;
        }

        /**
         * setProcess overwrites the step code with any int, unchecked.
         */
        public void setProcess(int process) {
            this.process = process;
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }

        /**
         * setTime replaces the time string as given, so whatever is written here is what getTime
         * returns afterwards.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public static class InfoBean {

            private String handle_time;
            private String interview_time;
            private String offer_abandon_reason;
            private String offer_tips;
            /**
             * status is an int code that reads 0 when absent, the same as a real 0.
             */
            private int status;

            public String getHandle_time() {
                return handle_time;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public String getOffer_abandon_reason() {
                return offer_abandon_reason;
            }

            public String getOffer_tips() {
                return offer_tips;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
