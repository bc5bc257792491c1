/*
 * Plain getter and setter bean for the first step's choices. It holds the job type as an int code
 * with its display name, two job ids and a job name as strings, and the description. fastjson maps
 * properties through these getters and setters. Renaming a pair changes the key in the saved text,
 * and a draft saved before the rename then no longer restores that field.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * Draft of step 1 of the job release form, kept as fastjson text between the steps.
 */
public class SaveStep1Bean {

    private String job_desc;
    private String job_id1;
    private String job_id2;
    private String job_name1;
    private int job_type;
    private String job_type_name;

    public String getJob_desc() {
        return job_desc;
    }

    public void setJob_desc(String job_desc) {
        this.job_desc = job_desc;
    }

    public String getJob_id1() {
        return job_id1;
    }

    public void setJob_id1(String job_id1) {
        this.job_id1 = job_id1;
    }

    public String getJob_id2() {
        return job_id2;
    }

    public void setJob_id2(String job_id2) {
        this.job_id2 = job_id2;
    }

    public String getJob_name1() {
        return job_name1;
    }

    public void setJob_name1(String job_name1) {
        this.job_name1 = job_name1;
    }

    public int getJob_type() {
        return job_type;
    }

    public void setJob_type(int job_type) {
        this.job_type = job_type;
    }

    public String getJob_type_name() {
        return job_type_name;
    }

    public void setJob_type_name(String job_type_name) {
        this.job_type_name = job_type_name;
    }
}
