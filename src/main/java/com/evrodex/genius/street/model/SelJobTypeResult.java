/*
 * Response holding its own code, message and data instead of extending BaseResult. Its data groups
 * six option lists: date type, education, work age, job type, nature and scale. Each is a list of
 * SimpModle entries.
 */
package com.evrodex.genius.street.model;

import java.util.List;

public class SelJobTypeResult {

    /**
     * Declared here because this class does not extend BaseResult, so code written against
     * BaseResult cannot take it.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an enclosing SelJobTypeResult, unlike the inner
     * beans in the other result models. None of its six lists gets a default; each stays null
     * until its setter runs.
     */
    public static class DataBean {

        private List<SimpModle> date_type;
        private List<SimpModle> education;
        private List<SimpModle> work_age;
        private List<SimpModle> job_type;
        private List<SimpModle> nature;
        private List<SimpModle> scale;

        public List<SimpModle> getDate_type() {
            return date_type;
        }

        public void setDate_type(List<SimpModle> date_type) {
            this.date_type = date_type;
        }

        public List<SimpModle> getEducation() {
            return education;
        }

        public void setEducation(List<SimpModle> education) {
            this.education = education;
        }

        public List<SimpModle> getWork_age() {
            return work_age;
        }

        public void setWork_age(List<SimpModle> work_age) {
            this.work_age = work_age;
        }

        public List<SimpModle> getJob_type() {
            return job_type;
        }

        public void setJob_type(List<SimpModle> job_type) {
            this.job_type = job_type;
        }

        public List<SimpModle> getNature() {
            return nature;
        }

        public void setNature(List<SimpModle> nature) {
            this.nature = nature;
        }

        public List<SimpModle> getScale() {
            return scale;
        }

        public void setScale(List<SimpModle> scale) {
            this.scale = scale;
        }

    }

}
