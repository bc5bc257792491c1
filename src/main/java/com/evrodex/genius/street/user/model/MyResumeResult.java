/*
 * Holds one resume: data is a ResumeBean with personal, school, intention and template fields,
 * plus a list of Share_keysBean entries and a list of WorkEduModle entries. The outer class and
 * both nested types implement Serializable, so the whole answer can go through Java serialization,
 * which needs every object in work_suffer to be Serializable at write time. All fields are
 * read-only and keep Java defaults until a reflective reader fills them.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of user/center/resume, user/resume/parseAttach (http/APIService).
 */
public class MyResumeResult extends BaseResult implements Serializable {

    /**
     * data is null when absent. Fields inherited from BaseResult travel through Java serialization
     * only if BaseResult itself implements Serializable.
     */
    private ResumeBean data;

    public ResumeBean getData() {
        return data;
    }

    public static class ResumeBean implements Serializable {

        /**
         * age arrives as a String, not an int, so numeric comparisons need parsing and a null
         * check.
         */
        private String age;
        private String avatar;
        /**
         * Several fields come in pairs, such as avatar and avatar_str, city and city_str, and
         * education and education_str. Each half is filled from its own key, and nothing here
         * keeps a pair consistent.
         */
        private String avatar_str;
        private String birthday;
        private String city;
        private String city_str;
        private String education;
        private String education_str;
        private String email;
        private String evaluate;
        private String faculty_id;
        /**
         * id, intention_type, sex and tpl_id are ints and read 0 when absent, which can't be told
         * from a sent 0.
         */
        private int id;
        private String id_card;
        private String intention_category;
        private String intention_category_str;
        private String intention_city;
        private String intention_city_str;
        private String intention_job;
        private String intention_job_str;
        /**
         * The intention salary bounds are Strings, so comparing start with end needs parsing, and
         * either may be null. intention_salary_str is a third field filled separately.
         */
        private String intention_salary_end;
        private String intention_salary_start;
        private String intention_salary_str;
        private int intention_type;
        private String major_id;
        private String major_id_str;
        private String mobile;
        private String name;
        private String root_major_id;
        private String school_end;
        private String school_id;
        private String school_id_str;
        private String school_start;
        private String school_suffer;
        private int sex;
        /**
         * share_keys is null, not empty, when the key is absent. Each entry carries its own
         * tpl_id, which is a separate value from the resume's tpl_id.
         */
        private List<ResumeBean.Share_keysBean> share_keys;
        private int tpl_id;
        private String update_time;
        /**
         * work_suffer is a typed list, unlike school_suffer, which is a single String. work_suffer
         * is null rather than empty when the key is absent.
         */
        private List<WorkEduModle> work_suffer;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_str() {
            return avatar_str;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCity_str() {
            return city_str;
        }

        public String getEducation() {
            return education;
        }

        public String getEducation_str() {
            return education_str;
        }

        public String getEmail() {
            return email;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public String getFaculty_id() {
            return faculty_id;
        }

        public int getId() {
            return id;
        }

        public String getId_card() {
            return id_card;
        }

        public String getIntention_category() {
            return intention_category;
        }

        public String getIntention_category_str() {
            return intention_category_str;
        }

        public String getIntention_city() {
            return intention_city;
        }

        public String getIntention_city_str() {
            return intention_city_str;
        }

        public String getIntention_job() {
            return intention_job;
        }

        public String getIntention_job_str() {
            return intention_job_str;
        }

        public String getIntention_salary_end() {
            return intention_salary_end;
        }

        public String getIntention_salary_start() {
            return intention_salary_start;
        }

        public String getIntention_salary_str() {
            return intention_salary_str;
        }

        public int getIntention_type() {
            return intention_type;
        }

        public String getMajor_id() {
            return major_id;
        }

        public String getMajor_id_str() {
            return major_id_str;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRoot_major_id() {
            return root_major_id;
        }

        public String getSchool_end() {
            return school_end;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getSchool_id_str() {
            return school_id_str;
        }

        public String getSchool_start() {
            return school_start;
        }

        public String getSchool_suffer() {
            return school_suffer;
        }

        public int getSex() {
            return sex;
        }

        public List<ResumeBean.Share_keysBean> getShare_keys() {
            return share_keys;
        }

        public int getTpl_id() {
            return tpl_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public List<WorkEduModle> getWork_suffer() {
            return work_suffer;
        }

        /**
         * Share_keysBean is Serializable so it can be written along with its ResumeBean. Outside
         * code names it MyResumeResult.ResumeBean.Share_keysBean.
         */
        public static class Share_keysBean implements Serializable {

            private String key;
            private int tpl_id;

            public String getKey() {
                return key;
            }

            public int getTpl_id() {
                return tpl_id;
            }
        }
    }
}
