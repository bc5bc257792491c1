/*
 * Reply model for one candidate's resume as a company sees it. Its data combines profile,
 * schooling, job intention and work history with fields tied to one sent resume, such as the job
 * and the send, interview and offer times. Text is held as strings (age included) and codes or
 * flags as ints, so a missing key reads null or 0. Most members have only getters. The attached
 * resume, the resume download type and the attached resume id can also be set after parsing, so a
 * screen can patch the object in place.
 */
package com.evrodex.genius.street.agent.xyp_model;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.user.model.WorkEduModle;

import java.util.List;

/**
 * Answer of company/resume/accid, company/resume/accidCompany, company/resume/detail
 * (http/APIService).
 */
public class ResumeDetailResult extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Path and name of an attached resume file. Both have setters, so the object can also be built
     * by hand.
     */
    public static class AttachResumeJson {

        private String path;
        private String name;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One flat object for the whole resume. The ids differ in type: user_id and accid are strings,
     * while id and job_id are ints. Compare each one in its own type.
     */
    public static class DataBean {

        private String accid;
        private String age;
        /**
         * A nested object, not a string. It is null when the key is absent from the reply.
         */
        private AttachResumeJson attach_resume_json;
        private String avatar;
        private String city_name;
        private int client_type;
        private String education;
        private String email;
        private String evaluate;
        private int id;
        private String intention_category;
        private String intention_city_name;
        private String intention_job;
        private String intention_salary;
        private int intention_type;
        private String interview_time;
        /**
         * The invite, download, honesty and vip values are ints. A missing key reads 0, which
         * callers cannot tell apart from an explicit 0.
         */
        private int invite_status;
        private int is_download;
        private int is_honesty;
        private int is_vip;
        private int job_id;
        private String job_name;
        private int job_type;
        private String major;
        private String mobile;
        private String nickname;
        private String offer_deal_time;
        private int process;
        private int resume_down_type;
        private String school;
        private String school_end;
        private String school_start;
        private String school_suffer;
        private String send_time;
        private int sex;
        private int type;
        private int use_coin;
        private String user_id;
        /**
         * Work history as WorkEduModle entries. It is null, not empty, when the key is absent, so
         * check it before iterating.
         */
        private List<WorkEduModle> work_suffer;
        private int attach_reume_id;

        public String getAccid() {
            return accid;
        }

        public String getAge() {
            return age;
        }

        public AttachResumeJson getAttach_resume_json() {
            return attach_resume_json;
        }

        /**
         * Replaces the attachment in place. Later calls to getAttach_resume_json return the new
         * object.
         */
        public void setAttach_resume_json(AttachResumeJson attach_resume_json) {
            this.attach_resume_json = attach_resume_json;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getClient_type() {
            return client_type;
        }

        public String getEducation() {
            return education;
        }

        public String getEmail() {
            return email;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public int getId() {
            return id;
        }

        public String getIntention_category() {
            return intention_category;
        }

        public String getIntention_city_name() {
            return intention_city_name;
        }

        public String getIntention_job() {
            return intention_job;
        }

        public String getIntention_salary() {
            return intention_salary;
        }

        public int getIntention_type() {
            return intention_type;
        }

        public String getInterview_time() {
            return interview_time;
        }

        public int getInvite_status() {
            return invite_status;
        }

        public int getIs_download() {
            return is_download;
        }

        public int getIs_honesty() {
            return is_honesty;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getJob_id() {
            return job_id;
        }

        public String getJob_name() {
            return job_name;
        }

        public int getJob_type() {
            return job_type;
        }

        public String getMajor() {
            return major;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOffer_deal_time() {
            return offer_deal_time;
        }

        public int getProcess() {
            return process;
        }

        public int getResume_down_type() {
            return resume_down_type;
        }

        /**
         * Changes the stored type in place. From then on getResume_down_type returns the new
         * value, with no refetch.
         */
        public void setResume_down_type(int resume_down_type) {
            this.resume_down_type = resume_down_type;
        }

        public String getSchool() {
            return school;
        }

        public String getSchool_end() {
            return school_end;
        }

        public String getSchool_start() {
            return school_start;
        }

        public String getSchool_suffer() {
            return school_suffer;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public int getUse_coin() {
            return use_coin;
        }

        public String getUser_id() {
            return user_id;
        }

        public List<WorkEduModle> getWork_suffer() {
            return work_suffer;
        }

        public void setAttach_reume_id(int attach_reume_id) {
            this.attach_reume_id = attach_reume_id;
        }
    }
}
