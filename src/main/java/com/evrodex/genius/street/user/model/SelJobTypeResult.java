/*
 * Response model holding the option lists used for job and company selection: nature, scale,
 * grade, date type, education, work age, job type, company industry, industry, welfare, hot majors
 * and local schools. It declares its own code and msg rather than inheriting them. DataBean groups
 * every list. Most lists hold SimpModle entries, while industry and welfare use the nested
 * IndustryBean and WelFareBean. Two lists are bare strings.
 */
package com.evrodex.genius.street.user.model;

import java.io.Serializable;
import java.util.List;

public class SelJobTypeResult {

    /**
     * code : 1
     * msg : 操作成功
     * <p>
     * data : {"nature":[{"id":"1","name":"民营"},{"id":"2","name":"上市公司"},{"id":"3","name":"外资"},{"id":"4","name":"国营"}],
     */

    private int code;
    private String msg;

    /**
     * Holds every option list; null if the reply carried no data.
     */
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
     * Each list is null when its key is missing from the reply, so callers must check before
     * iterating.
     */
    public static class DataBean {
        private List<SimpModle> nature;
        private List<SimpModle> scale;
        private List<SimpModle> grade;
        private List<SimpModle> date_type;
        private List<SimpModle> education;
        private List<SimpModle> work_age;
        private List<SimpModle> job_type;
        /**
         * Kept apart from industry below, which uses IndustryBean entries with an int id.
         */
        private List<SimpModle> companyIndustry;
        /**
         * Unlike the SimpModle lists, these entries carry an int id.
         */
        private List<IndustryBean> industry;
        private List<WelFareBean> welfare;
        /**
         * Hot majors arrive as plain names with no id.
         */
        private List<String> hot_major;
        /**
         * Local schools are also bare strings, with no id attached.
         */
        private List<String> local_school;

        public List<IndustryBean> getIndustry() {
            return industry;
        }

        public void setIndustry(List<IndustryBean> industry) {
            this.industry = industry;
        }

        public List<WelFareBean> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<WelFareBean> welfare) {
            this.welfare = welfare;
        }

        public List<String> getHot_major() {
            return hot_major;
        }

        public void setHot_major(List<String> hot_major) {
            this.hot_major = hot_major;
        }

        public List<String> getLocal_school() {
            return local_school;
        }

        public void setLocal_school(List<String> local_school) {
            this.local_school = local_school;
        }

        public List<SimpModle> getCompanyIndustry() {
            return companyIndustry;
        }

        public void setCompanyIndustry(List<SimpModle> companyIndustry) {
            this.companyIndustry = companyIndustry;
        }

        public List<SimpModle> getGrade() {
            return grade;
        }

        public void setGrade(List<SimpModle> grade) {
            this.grade = grade;
        }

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


    /**
     * Industry option with public fields plus accessors; both read the same values.
     */
    public static class IndustryBean {
        public int id;

        public String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One welfare group, made of a type number, a display name and its options. Serializing it
     * with Java serialization succeeds only if SimpModle is serializable too.
     */
    public static class WelFareBean implements Serializable {

        /**
         * type : 0
         * type_name : 基础班
         * list : [{"id":"1","name":"弹性工作"},{"id":"2","name":"员工食堂"},{"id":"3","name":"专业培训"},{"id":"4","name":"员工住宿"},{"id":"5","name":"发展空间"},{"id":"6","name":"年底分红"},{"id":"7","name":"定期体检"},{"id":"8","name":"节日福利"},{"id":"9","name":"旅游"},{"id":"10","name":"年终奖"},{"id":"11","name":"五险一金"},{"id":"12","name":"加班补助"},{"id":"69","name":"五险"}]
         */

        private int type;
        /**
         * Display label for the group, shown beside the type number in the sample above.
         */
        private String type_name;
        /**
         * The options in this group; the sample lists ids as strings.
         */
        private List<SimpModle> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<SimpModle> getList() {
            return list;
        }

        public void setList(List<SimpModle> list) {
            this.list = list;
        }
    }

}
