/*
 * Wraps one DataBean describing a company: identity and legal details, location, category, scale,
 * financing and a review state with its rejection text. Many coded values come in pairs of a code
 * and a readable name, such as category and category_name, scale and scale_name, nature and
 * nature_name, financing_type and financing_type_str, and business and business_str. The class has
 * getters only, and unset fields stay null or 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.util.List;

/**
 * Answer of company/company/index (http/APIService).
 */
public class CompanyAuthResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Region is given three times, for area, city and province, each as an int id plus its
         * name. The ids and names are independent fields, so nothing here keeps them consistent.
         */
        private int area;
        private String area_name;
        private int auth_status;
        private String avatar;
        private String business;
        private String business_str;
        private int category;
        private String category_name;
        private int city;
        private String city_name;
        private String financing_type;
        private String financing_type_str;
        private String id_card;
        /**
         * image_str may be null when unset, so check it before looping over or counting pictures.
         */
        private List<String> image_str;
        private String introduce;
        /**
         * Coordinates are strings and need parsing before numeric use.
         */
        private String latitude;
        private String legal;
        private String legal_name;
        private String longitude;
        private String name;
        private String nature;
        private String nature_name;
        private String phone;
        private int province;
        private String province_name;
        /**
         * register_date and register_money are kept as text, and no format is enforced here.
         */
        private String register_date;
        private String register_money;
        /**
         * reject_reson is read through getReject_reson, and this class does not tie it to any
         * auth_status value.
         */
        private String reject_reson;
        /**
         * scale is an int here, while AgentUserInfo carries scale as a String, so values from the
         * two responses are not directly comparable.
         */
        private int scale;
        private String scale_name;
        /**
         * submit_use and auth_status are int codes this class does not interpret.
         */
        private int submit_use;
        private String working_address;
        private String xy_code;

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBusiness() {
            return business;
        }

        public String getBusiness_str() {
            return business_str;
        }

        public int getCategory() {
            return category;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getFinancing_type() {
            return financing_type;
        }

        public String getFinancing_type_str() {
            return financing_type_str;
        }

        public String getId_card() {
            return id_card;
        }

        public List<String> getImage_str() {
            return image_str;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLegal() {
            return legal;
        }

        public String getLegal_name() {
            return legal_name;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getNature_name() {
            return nature_name;
        }

        public String getPhone() {
            return phone;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getRegister_money() {
            return register_money;
        }

        public String getReject_reson() {
            return reject_reson;
        }

        public int getScale() {
            return scale;
        }

        public String getScale_name() {
            return scale_name;
        }

        public int getSubmit_use() {
            return submit_use;
        }

        public String getWorking_address() {
            return working_address;
        }

        public String getXy_code() {
            return xy_code;
        }
    }
}
