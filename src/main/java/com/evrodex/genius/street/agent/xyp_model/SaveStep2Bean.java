/*
 * Getter and setter bean for the second step. education and work_age are int codes. expre, xueli
 * and zhye are strings kept beside them, along with major_id and two message texts.
 */
package com.evrodex.genius.street.agent.xyp_model;

/**
 * Draft of step 2 of the job release form, kept as fastjson text between the steps.
 */
public class SaveStep2Bean {

    /**
     * An int, so an education that was never set comes back as 0 after a round trip through the
     * saved text, not as null.
     */
    private int education;
    private String expre;
    private String job_msg;
    /**
     * Kept as a string even though it is an id, so it is saved and restored exactly as given.
     */
    private String major_id;
    /**
     * Also an int; like education, it reads 0 in a draft where it was never set.
     */
    private int work_age;
    private String worke_msg;
    private String xueli;
    private String zhye;

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getExpre() {
        return expre;
    }

    public void setExpre(String expre) {
        this.expre = expre;
    }

    public String getJob_msg() {
        return job_msg;
    }

    public void setJob_msg(String job_msg) {
        this.job_msg = job_msg;
    }

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public int getWork_age() {
        return work_age;
    }

    public void setWork_age(int work_age) {
        this.work_age = work_age;
    }

    public String getWorke_msg() {
        return worke_msg;
    }

    public void setWorke_msg(String worke_msg) {
        this.worke_msg = worke_msg;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getZhye() {
        return zhye;
    }

    public void setZhye(String zhye) {
        this.zhye = zhye;
    }
}
