/*
 * Holds the full detail of one job in a DataBean, including location, company, salary,
 * requirements, welfare and a block of part-time fields with a list of working hours. DataBean and
 * PartWorkHourJson both implement Serializable, so a DataBean can be put into an Intent or Bundle
 * as a whole. Java serialization then walks into part_work_hour, so its element type must be
 * Serializable too. DataBean has only getters, while PartWorkHourJson also has setters, so hour
 * entries can be built or changed on the client.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of company/job/detail (http/APIService).
 */
public class JobEditResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field makes earlier serialized copies fail to read back with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * address_id and the province, city and area ids are ints, with their names in separate
         * string fields. Nothing here keeps them in step.
         */
        private int address_id;
        private int app_part_status;
        private int area;
        private String area_name;
        private String avatar;
        /**
         * category is a String here, though CompanyAuthResult carries category as an int, so
         * convert before comparing values across the two.
         */
        private String category;
        private String category_name;
        private int city;
        private String city_name;
        private String company_category;
        private String company_name;
        private String create_time;
        private String demand;
        private String duty;
        /**
         * education and work_age are int codes with readable names beside them in education_name
         * and work_age_name.
         */
        private int education;
        private String education_name;
        private String financing_type_str;
        /**
         * job_id is a String, while JobReleaseListResult's ListBean identifies a job with an int
         * id. Convert when matching a detail to a list row.
         */
        private String job_id;
        private String latitude;
        private String longitude;
        private String major_id;
        private String major_str;
        private String nature;
        /**
         * part_amount, part_over_time and part_week_over_time are text. part_days, part_status and
         * the part_*_type fields are ints that this class does not interpret.
         */
        private String part_amount;
        private String part_company_name;
        private int part_days;
        private String part_over_time;
        private String part_refuse_reason;
        private int part_settlement_type;
        private int part_status;
        private int part_time_type;
        private String part_week_over_time;
        /**
         * part_work_hour may be null when unset. Each entry holds a day, start and end times as
         * strings, a total and a week number.
         */
        private List<PartWorkHourJson> part_work_hour;
        private int part_work_hour_type;
        private int part_work_time_type;
        private String pay_time;
        /**
         * pay_type is an int here but a String in JobReleaseListResult's ListBean, so the same
         * code needs converting between the two.
         */
        private int pay_type;
        private int province;
        private String province_name;
        private String refresh_at;
        /**
         * salary, salary_start and salary_end are separate strings with salary_type beside them.
         * Nothing here checks that start is below end or that they agree with salary.
         */
        private String salary;
        private String salary_end;
        private String salary_start;
        private int salary_type;
        private String scale;
        private String tag_str;
        private String title;
        private int type;
        private String type_name;
        private String update_time;
        /**
         * welfare is a list of strings and welfare_name a single string. Both are read as given,
         * and the list may be null.
         */
        private List<String> welfare;
        private String welfare_name;
        private int work_age;
        private String work_age_name;
        private String working_address;

        public int getAddress_id() {
            return address_id;
        }

        public int getApp_part_status() {
            return app_part_status;
        }

        public int getArea() {
            return area;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCategory() {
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

        public String getCompany_category() {
            return company_category;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDemand() {
            return demand;
        }

        public String getDuty() {
            return duty;
        }

        public int getEducation() {
            return education;
        }

        public String getEducation_name() {
            return education_name;
        }

        public String getFinancing_type_str() {
            return financing_type_str;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMajor_id() {
            return major_id;
        }

        public String getMajor_str() {
            return major_str;
        }

        public String getNature() {
            return nature;
        }

        public String getPart_amount() {
            return part_amount;
        }

        public String getPart_company_name() {
            return part_company_name;
        }

        public int getPart_days() {
            return part_days;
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

        public String getPart_week_over_time() {
            return part_week_over_time;
        }

        public List<PartWorkHourJson> getPart_work_hour() {
            return part_work_hour;
        }

        public int getPart_work_hour_type() {
            return part_work_hour_type;
        }

        public int getPart_work_time_type() {
            return part_work_time_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public int getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRefresh_at() {
            return refresh_at;
        }

        public String getSalary() {
            return salary;
        }

        public String getSalary_end() {
            return salary_end;
        }

        public String getSalary_start() {
            return salary_start;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public String getScale() {
            return scale;
        }

        public String getTag_str() {
            return tag_str;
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

        public List<String> getWelfare() {
            return welfare;
        }

        public String getWelfare_name() {
            return welfare_name;
        }

        public int getWork_age() {
            return work_age;
        }

        public String getWork_age_name() {
            return work_age_name;
        }

        public String getWorking_address() {
            return working_address;
        }
    }

    /**
     * One working-hour entry of a part-time job. Its setters let callers fill or edit an entry. No
     * check relates start_time, end_time and total, so the values stay exactly as set.
     */
    public static class PartWorkHourJson implements Serializable {

        private String day;
        private String end_time;
        private String start_time;
        /**
         * total and week are 0, and the strings null, for an entry built with the implicit
         * no-argument constructor and not yet filled.
         */
        private int total;
        private int week;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }
    }
}
