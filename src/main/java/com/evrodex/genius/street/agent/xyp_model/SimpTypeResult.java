/*
 * Holds a response of code, message and a DataBean whose fields are seven lists of SimpModle, each
 * reachable through its own getter and setter pair. Accessors store and return the list references
 * directly, so unset lists read null and caller changes to a returned list affect the bean.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.user.model.SimpModle;

import java.util.List;

public class SimpTypeResult {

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
     * Each list is independent; an absent one stays null rather than empty, so callers need a null
     * check before iterating.
     */
    public static class DataBean {

        private List<SimpModle> moneyInter;
        private List<SimpModle> workAge;
        private List<SimpModle> education;
        private List<SimpModle> weal;
        private List<SimpModle> companyType;
        private List<SimpModle> companyIndustry;
        private List<SimpModle> companySize;

        /**
         * Returns the stored reference, not a copy.
         */
        public List<SimpModle> getMoneyInter() {
            return moneyInter;
        }

        public void setMoneyInter(List<SimpModle> moneyInter) {
            this.moneyInter = moneyInter;
        }

        public List<SimpModle> getWorkAge() {
            return workAge;
        }

        public void setWorkAge(List<SimpModle> workAge) {
            this.workAge = workAge;
        }

        public List<SimpModle> getEducation() {
            return education;
        }

        public void setEducation(List<SimpModle> education) {
            this.education = education;
        }

        public List<SimpModle> getWeal() {
            return weal;
        }

        public void setWeal(List<SimpModle> weal) {
            this.weal = weal;
        }

        public List<SimpModle> getCompanyType() {
            return companyType;
        }

        public void setCompanyType(List<SimpModle> companyType) {
            this.companyType = companyType;
        }

        public List<SimpModle> getCompanyIndustry() {
            return companyIndustry;
        }

        public void setCompanyIndustry(List<SimpModle> companyIndustry) {
            this.companyIndustry = companyIndustry;
        }

        public List<SimpModle> getCompanySize() {
            return companySize;
        }

        public void setCompanySize(List<SimpModle> companySize) {
            this.companySize = companySize;
        }

    }
}
