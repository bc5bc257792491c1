/*
 * Setter-only model filled on the client. One period takes day, start and end time strings plus
 * int total and week, and any int left unset stays 0.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * One work period of a part-time job, sent in the part_work_hour_json field.
 */
public class PartWorkHourJsonCreate {

    private String day;
    private String end_time;
    private String start_time;
    private int total;
    private int week;

    public void setDay(String day) {
        this.day = day;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
