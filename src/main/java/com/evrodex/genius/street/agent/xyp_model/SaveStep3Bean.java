/*
 * Getter and setter bean for the third step, which covers where the job is and how it pays. It
 * stores province, city and area each as an int code plus its name, an address with coordinates,
 * the salary fields, the welfare choice and a block of part-time settings. It also keeps an int id
 * and a list of work periods that reuses the JobEditResult type. Every property round-trips
 * through fastjson by its getter and setter names, so a field lacking either one would be lost
 * between steps.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

/**
 * Draft of step 3 of the job release form, kept as fastjson text between the steps.
 */
public class SaveStep3Bean {

    private String addr_detail;
    /**
     * An int code whose display text lives separately in area_name. Update both together, or a
     * restored form shows a name that no longer matches the code.
     */
    private int area;
    private String area_name;
    /**
     * The same code and name pairing as area, with city_name.
     */
    private int city;
    private String city_name;
    /**
     * Defaults to 0 when never set, which is what a restored draft carries if no id was stored.
     */
    private int id;
    /**
     * Latitude and longitude are strings, saved exactly as given rather than as numbers, so the
     * saved text neither rounds nor reformats them.
     */
    private String latitude;
    /**
     * A list of strings under the plain name list. It is null until set.
     */
    private List<String> list;
    private String longitude;
    /**
     * The part-time amount is a string, kept next to the int part_days count.
     */
    private String part_amount;
    private int part_days;
    /**
     * The part-time settlement, time, work hour and work time types are int codes that read 0 when
     * never set.
     */
    private int part_settlement_type;
    private int part_time_type;
    private String part_week_over_time;
    /**
     * Entries reuse JobEditResult.PartWorkHourJson. The draft keeps for each period whatever that
     * class exposes through its getters and setters.
     */
    private List<JobEditResult.PartWorkHourJson> part_work_hour_json;
    private int part_work_hour_type;
    private int part_work_time_type;
    /**
     * The third code and name pair, with province_name. Keep it in step like area and city.
     */
    private int province;
    private String province_name;
    /**
     * Salary is held three ways as strings: one value, a range in salary_start and salary_end, and
     * a text. salary_type is an int kept beside them.
     */
    private String salary;
    private String salary_end;
    private String salary_start;
    private String salary_text;
    private int salary_type;
    /**
     * welfare and welfareId are both strings. Keep them in step, as with the region codes and
     * names.
     */
    private String welfare;
    private String welfareId;

    public String getAddr_detail() {
        return addr_detail;
    }

    public void setAddr_detail(String addr_detail) {
        this.addr_detail = addr_detail;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Returns the stored list object itself, so changes made through it alter this draft.
     */
    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPart_amount() {
        return part_amount;
    }

    public void setPart_amount(String part_amount) {
        this.part_amount = part_amount;
    }

    public int getPart_days() {
        return part_days;
    }

    public void setPart_days(int part_days) {
        this.part_days = part_days;
    }

    public int getPart_settlement_type() {
        return part_settlement_type;
    }

    public void setPart_settlement_type(int part_settlement_type) {
        this.part_settlement_type = part_settlement_type;
    }

    public int getPart_time_type() {
        return part_time_type;
    }

    public void setPart_time_type(int part_time_type) {
        this.part_time_type = part_time_type;
    }

    public String getPart_week_over_time() {
        return part_week_over_time;
    }

    public void setPart_week_over_time(String part_week_over_time) {
        this.part_week_over_time = part_week_over_time;
    }

    public List<JobEditResult.PartWorkHourJson> getPart_work_hour_json() {
        return part_work_hour_json;
    }

    /**
     * Stores the given list itself, not a copy. Later changes the caller makes to that list also
     * change this draft.
     */
    public void setPart_work_hour_json(List<JobEditResult.PartWorkHourJson> part_work_hour_json) {
        this.part_work_hour_json = part_work_hour_json;
    }

    public int getPart_work_hour_type() {
        return part_work_hour_type;
    }

    public void setPart_work_hour_type(int part_work_hour_type) {
        this.part_work_hour_type = part_work_hour_type;
    }

    public int getPart_work_time_type() {
        return part_work_time_type;
    }

    public void setPart_work_time_type(int part_work_time_type) {
        this.part_work_time_type = part_work_time_type;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalary_end() {
        return salary_end;
    }

    public void setSalary_end(String salary_end) {
        this.salary_end = salary_end;
    }

    public String getSalary_start() {
        return salary_start;
    }

    public void setSalary_start(String salary_start) {
        this.salary_start = salary_start;
    }

    public String getSalary_text() {
        return salary_text;
    }

    public void setSalary_text(String salary_text) {
        this.salary_text = salary_text;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public String getWelfare() {
        return welfare;
    }

    public void setWelfare(String welfare) {
        this.welfare = welfare;
    }

    public String getWelfareId() {
        return welfareId;
    }

    public void setWelfareId(String welfareId) {
        this.welfareId = welfareId;
    }
}
