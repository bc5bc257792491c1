/*
 * Holds the reply to several order-creating requests. data carries an order number and a set of
 * string parameters: app id, partner id, prepay id, nonce, timestamp, package, sign and pay_str.
 * All of them are getter-only Strings that read null when absent.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/index/apply, user/vip/openEarnest, company/job/pay, user/vip/openDay,
 * merchant/recharge/add (http/APIService).
 */
public class CreateOrderResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String appid;
        private String noncestr;
        private String order_no;
        /**
         * The field is package_str with a getter named getPackage_str, because package is a
         * reserved word in Java and cannot be a field name.
         */
        private String package_str;
        private String partnerid;
        private String pay_str;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getPackage_str() {
            return package_str;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPay_str() {
            return pay_str;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
