/*
 * Wraps a job list response. DataBean carries three int counters, a list of job rows and a second
 * list of JobBean, and exposes setJob so the JobBean list can be replaced. Each ListBean row holds
 * summary fields for one job plus sel, the only field in the row with a setter, so the client can
 * mark rows while the rest stays as received.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/job/list, company/job/partList (http/APIService).
 */
public class JobReleaseListResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * ing_total, pending_total and total are separate ints from the response, not computed
         * from the lists, so they can disagree with list.size().
         */
        private int ing_total;
        /**
         * JobBean declares no fields, so each element carries nothing readable and only the size
         * of this list is available.
         */
        private List<DataBean.JobBean> job;
        private List<DataBean.ListBean> list;
        private int pending_total;
        private int total;

        public int getIng_total() {
            return ing_total;
        }

        public List<DataBean.JobBean> getJob() {
            return job;
        }

        /**
         * setJob is the only setter on DataBean, and it keeps the given list by reference.
         */
        public void setJob(List<DataBean.JobBean> job) {
            this.job = job;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getPending_total() {
            return pending_total;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {

            private String area_name;
            private String city_name;
            private String create_time;
            /**
             * education, pay_type and work_age are strings in this row but ints in
             * JobEditResult.DataBean, so convert before comparing a row with its detail.
             */
            private String education;
            private String education_name;
            private int id;
            /**
             * is_refresh, part_settlement_type, part_status, part_time_type, salary_type and type
             * are int codes that this class does not interpret.
             */
            private int is_refresh;
            private String major_id;
            private String part_amount;
            private String part_over_time;
            private String part_refuse_reason;
            private int part_settlement_type;
            private int part_status;
            private int part_time_type;
            private String pay_type;
            private String refresh_at;
            private String salary;
            private int salary_type;
            private String title;
            private int type;
            private String type_name;
            private String update_time;
            private String work_age;
            /**
             * sel starts false on each new row and changes only through setSel. Nothing else in
             * this class reads or writes it.
             */
            private boolean sel;

            public String getArea_name() {
                return area_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getEducation() {
                return education;
            }

            public String getEducation_name() {
                return education_name;
            }

            public int getId() {
                return id;
            }

            public int getIs_refresh() {
                return is_refresh;
            }

            public String getMajor_id() {
                return major_id;
            }

            public String getPart_amount() {
                return part_amount;
            }

            public String getPart_over_time() {
                return part_over_time;
            }

            public String getPart_refuse_reason() {
                return part_refuse_reason;
            }

            public int getPart_settlement_type() {
                return part_settlement_type;
            }

            public int getPart_status() {
                return part_status;
            }

            public int getPart_time_type() {
                return part_time_type;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getRefresh_at() {
                return refresh_at;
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

            public int getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getWork_age() {
                return work_age;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }

        public static class JobBean {
        }
    }
}
