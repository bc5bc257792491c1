/*
 * Holds the parsed answer for one job: a single DataBean with the job's text, company, place, pay
 * and status fields, plus a list of PartWorkHour slots. Nothing in the file fills the fields. They
 * keep Java defaults (null for String and List, 0 for int, false for boolean) until a reflective
 * reader sets them, so any getter may return null or 0 when a key is absent. After loading, only
 * is_collection and is_send of DataBean, and only isOver and checked of PartWorkHour, can be
 * changed through setters.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/index/jobInfo (http/APIService).
 */
public class JobInfoResult extends BaseResult {

    /**
     * data is null when the answer carries no data object, so check getData() before reading any
     * field of it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean does not implement Serializable while its sibling PartWorkHour does, so a whole job
     * can't go through Java serialization but its hour slots can.
     */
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
        private String demand;
        private String duty;
        private String education;
        private String financing_type_str;
        /**
         * id, is_collection, is_send and the other int fields read 0 when their key is absent,
         * which can't be told apart from an answer that really sends 0.
         */
        private int id;
        private int is_collection;
        private int is_send;
        /**
         * latitude and longitude are Strings, not numbers; a caller that needs coordinates must
         * parse them and handle null or non-numeric text.
         */
        private String latitude;
        private String longitude;
        private String major;
        private String nature;
        private String part_company_name;
        private String part_phone;
        private int part_settlement_type;
        private int part_time_type;
        private String part_week_over_time;
        private int part_work_hour_type;
        /**
         * part_work_hours is null, not an empty list, when the key is absent, so loop over it only
         * after a null check.
         */
        private List<PartWorkHour> part_work_hours;
        private int part_work_time_type;
        private String path;
        private String province;
        private String refresh_at;
        private String resume_id;
        /**
         * salary and salary_str are filled independently from their own keys; nothing here derives
         * one from the other or keeps them in step.
         */
        private String salary;
        private String salary_str;
        private int salary_type;
        private String scale;
        private String share_image;
        private int status;
        private String tag_str;
        private String title;
        private String type;
        /**
         * welfare follows the same rule as part_work_hours: a list of plain strings that is null
         * rather than empty when absent.
         */
        private List<String> welfare;
        private String work_age;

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

        public String getDemand() {
            return demand;
        }

        public String getDuty() {
            return duty;
        }

        public String getEducation() {
            return education;
        }

        public String getFinancing_type_str() {
            return financing_type_str;
        }

        public int getId() {
            return id;
        }

        public int getIs_collection() {
            return is_collection;
        }

        /**
         * is_collection and is_send are the only DataBean fields with setters, so only these two
         * can be changed on a held object. The change affects that instance alone and is not sent
         * anywhere by this class.
         */
        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMajor() {
            return major;
        }

        public String getNature() {
            return nature;
        }

        public String getPart_company_name() {
            return part_company_name;
        }

        public String getPart_phone() {
            return part_phone;
        }

        public int getPart_settlement_type() {
            return part_settlement_type;
        }

        public int getPart_time_type() {
            return part_time_type;
        }

        public String getPart_week_over_time() {
            return part_week_over_time;
        }

        public int getPart_work_hour_type() {
            return part_work_hour_type;
        }

        public List<PartWorkHour> getPart_work_hours() {
            return part_work_hours;
        }

        public int getPart_work_time_type() {
            return part_work_time_type;
        }

        public String getPath() {
            return path;
        }

        public String getProvince() {
            return province;
        }

        public String getRefresh_at() {
            return refresh_at;
        }

        public String getResume_id() {
            return resume_id;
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

        public String getShare_image() {
            return share_image;
        }

        public int getStatus() {
            return status;
        }

        public String getTag_str() {
            return tag_str;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public String getWork_age() {
            return work_age;
        }
    }

    /**
     * PartWorkHour is Serializable, so a single slot, or a serializable list of slots, can be
     * written by Java serialization on its own. day, start_time and end_time stay as received
     * strings with no parsing here.
     */
    public static class PartWorkHour implements Serializable {

        private String day;
        private String end_time;
        private String id;
        /**
         * isOver is camelCase while the other keys use snake_case, so a reader that binds by field
         * name looks for exactly this spelling.
         */
        private int isOver;
        private int is_apply;
        private int miss_total;
        private String start_time;
        private int week;
        /**
         * checked starts false and has a setter; its value is whatever a reader filled or a caller
         * last set.
         */
        private boolean checked;

        public String getDay() {
            return day;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public int getIsOver() {
            return isOver;
        }

        /**
         * setIsOver overwrites the received value on this instance only.
         */
        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public int getIs_apply() {
            return is_apply;
        }

        public int getMiss_total() {
            return miss_total;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getWeek() {
            return week;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
