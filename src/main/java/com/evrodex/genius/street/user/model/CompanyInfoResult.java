/*
 * Holds a company profile inside data. It has name, address, category, registration and financing
 * strings, an image list, a job count and a collection flag. Only is_collection has a setter, so
 * it is the one value in this object that can change after it is filled.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of user/index/companyInfo, user/index/getCompanyId (http/APIService).
 */
public class CompanyInfoResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String avatar;
        private String company_category;
        private String company_id;
        private String financing_type_str;
        /**
         * image reads null, not empty, when absent, so check it before iterating.
         */
        private List<String> image;
        private String introduce;
        /**
         * is_collection is an int, not a boolean, and it reads 0 when absent. setIs_collection
         * stores any int without checks, so callers decide which values mean collected.
         */
        private int is_collection;
        /**
         * job_num is a String even though it holds a count, so any arithmetic needs a parse first.
         */
        private String job_num;
        private String name;
        private String nature;
        private String path;
        private String register_date;
        private String register_money;
        private String scale;
        private String tag_str;

        public String getAddress() {
            return address;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCompany_category() {
            return company_category;
        }

        public String getCompany_id() {
            return company_id;
        }

        public String getFinancing_type_str() {
            return financing_type_str;
        }

        public List<String> getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public String getJob_num() {
            return job_num;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getPath() {
            return path;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getRegister_money() {
            return register_money;
        }

        public String getScale() {
            return scale;
        }

        public String getTag_str() {
            return tag_str;
        }
    }
}
