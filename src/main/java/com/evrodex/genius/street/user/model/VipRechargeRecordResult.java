/*
 * Holds one page of VIP records: DataBean has list, a list of ListBean, and a separate int total.
 * ListBean implements Serializable, so one record can be written with Java serialization on its
 * own, which DataBean cannot. The money values amount and refund_amount are Strings, and
 * refund_img is a list of Strings.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/vip/list (http/APIService).
 */
public class VipRechargeRecordResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Held apart from list and not computed from it, so it may differ from list.size().
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }

    /**
     * Every field type here (String, int and List of String) can go through Java serialization,
     * provided the list held is a serializable implementation.
     */
    public static class ListBean implements Serializable {

        private String amount;
        private String apply_time;
        private String check_time;
        private int company_id;
        private String company_name;
        private String create_time;
        private String entry_date;
        private int id;
        /**
         * is_refund and work_status are ints with no meanings defined here; when unset they read
         * 0.
         */
        private int is_refund;
        private String refund_amount;
        private List<String> refund_img;
        private String refuse_desc;
        private int work_status;

        public String getAmount() {
            return amount;
        }

        public String getApply_time() {
            return apply_time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEntry_date() {
            return entry_date;
        }

        public int getId() {
            return id;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public List<String> getRefund_img() {
            return refund_img;
        }

        public String getRefuse_desc() {
            return refuse_desc;
        }

        public int getWork_status() {
            return work_status;
        }
    }
}
