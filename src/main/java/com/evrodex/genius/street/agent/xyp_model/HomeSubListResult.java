/*
 * Holds a response made of a numeric code, a message and a DataBean payload. DataBean carries
 * paging values, two lists of ListBean entries, counters and status flags. ListBean carries
 * per-entry fields such as name, avatar, school, intended salary, time strings and int flags.
 * Every accessor just reads or writes its field with no checks or copies, so unset ints read 0 and
 * unset strings and lists read null.
 */
package com.evrodex.genius.street.agent.xyp_model;

import java.util.List;

public class HomeSubListResult {

    private int code;
    private String msg;
    /**
     * Null until set, so callers must check getData before reaching into the payload.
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
     * Payload of the response; several of its values are numbers kept in different Java types, as
     * noted below.
     */
    public static class DataBean {
        /**
         * total is an int while page and count are Strings, so numeric use of page or count needs
         * parsing by the caller.
         */
        private int total;
        /**
         * list and major_list share the element type ListBean, so code that renders one can render
         * the other.
         */
        private List<ListBean> list;
        private List<ListBean> major_list;
        private String page;
        private String count;
        private int auth_status;
        private String reject_reson;
        private int message_count;//未读消息数量
        private int is_published;
        private int view_count;
        /**
         * The ids are held as Strings, not ints, so comparing them with int ids elsewhere needs
         * conversion.
         */
        private List<String> job_city_ids;
        private int city_job_total;
        private int is_perfect;
        /**
         * Status values such as auth_status, is_published, is_perfect and is_auth are plain ints;
         * nothing here limits their range, and unset ones read 0.
         */
        private int is_auth;

        public int getCity_job_total() {
            return city_job_total;
        }

        public void setCity_job_total(int city_job_total) {
            this.city_job_total = city_job_total;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it are visible to every other
         * holder of this bean.
         */
        public List<String> getJob_city_ids() {
            return job_city_ids;
        }

        public void setJob_city_ids(List<String> job_city_ids) {
            this.job_city_ids = job_city_ids;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getIs_published() {
            return is_published;
        }

        public void setIs_published(int is_published) {
            this.is_published = is_published;
        }

        public int getMessage_count() {
            return message_count;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        /**
         * The accessor keeps the field's spelling, so callers must use getReject_reson.
         */
        public String getReject_reson() {
            return reject_reson;
        }

        public void setReject_reson(String reject_reson) {
            this.reject_reson = reject_reson;
        }


        public List<ListBean> getMajor_list() {
            return major_list;
        }

        public void setMajor_list(List<ListBean> major_list) {
            this.major_list = major_list;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            // Stores the given list without copying; later changes by the caller show up here.
            this.list = list;
        }

        /**
         * One entry in list or major_list; every field is independent and can be null or 0 when
         * absent.
         */
        public static class ListBean {

            private int id;
            private String avatar;
            private String name;
            private String birthday;
            /**
             * sex is an int while age is a String, so the two need different handling when
             * displayed or compared.
             */
            private int sex;
            private String age;
            private int school_id;
            private String school;
            private String education;
            private String major;
            private String intention_job;
            /**
             * The salary range is stored as two ints, and intention_salary below holds a separate
             * text form; no code here keeps them consistent.
             */
            private int intention_salary_start;
            private int intention_salary_end;
            /**
             * All time values are plain Strings; nothing here parses them, so sorting by them is
             * textual, not chronological.
             */
            private String update_time;
            private String send_time;
            private String refuse_time;
            private String invite_time;
            private String view_time;
            private String school_name;
            private int sponsor;
            private int is_honesty;
            private int invite_status;
            private int send_resume_id;
            private String process_name;
            private String interview_time;
            private int lastly_send;
            private int is_download;
            private String job_name;
            private int process;
            private int is_read;
            private String job;
            private String intention_salary;
            private int job_type;
            private int is_vip;
            private int offer_status;
            /**
             * Flags such as is_vip, is_fee, is_read and is_download are ints with no range check.
             */
            private int is_fee;


            public int getJob_type() {
                return job_type;
            }

            public void setJob_type(int job_type) {
                this.job_type = job_type;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public int getOffer_status() {
                return offer_status;
            }

            public void setOffer_status(int offer_status) {
                this.offer_status = offer_status;
            }

            public int getIs_honesty() {
                return is_honesty;
            }

            public void setIs_honesty(int is_honesty) {
                this.is_honesty = is_honesty;
            }

            private int has_chat;//是否有聊天记录
            /**
             * Declared between accessors; Java places fields by name, not position, so this order
             * has no effect.
             */
            private int job_id;

            public int getSend_resume_id() {
                return send_resume_id;
            }

            public void setSend_resume_id(int send_resume_id) {
                this.send_resume_id = send_resume_id;
            }

            public int getIs_download() {
                return is_download;
            }

            public void setIs_download(int is_download) {
                this.is_download = is_download;
            }

            public int getLastly_send() {
                return lastly_send;
            }

            public void setLastly_send(int lastly_send) {
                this.lastly_send = lastly_send;
            }

            public int getSponsor() {
                return sponsor;
            }

            public void setSponsor(int sponsor) {
                this.sponsor = sponsor;
            }

            public int getHas_chat() {
                return has_chat;
            }

            public void setHas_chat(int has_chat) {
                this.has_chat = has_chat;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public int getIs_fee() {
                return is_fee;
            }

            public void setIs_fee(int is_fee) {
                this.is_fee = is_fee;
            }

            public int getInvite_status() {
                return invite_status;
            }

            public void setInvite_status(int invite_status) {
                this.invite_status = invite_status;
            }

            public int getJob_id() {
                return job_id;
            }

            public void setJob_id(int job_id) {
                this.job_id = job_id;
            }

            /**
             * Reads client_type, which is declared further down; this is legal because fields
             * belong to the whole class.
             */
            public int getClient_type() {
                return client_type;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setClient_type(int client_type) {
                this.client_type = client_type;
            }

            private int client_type;

            public String getJob_name() {
                return job_name;
            }

            public void setJob_name(String job_name) {
                this.job_name = job_name;
            }

            public String getInterview_time() {
                return interview_time;
            }

            public void setInterview_time(String interview_time) {
                this.interview_time = interview_time;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Declared after its accessors; like the other late fields it defaults to null until
             * set.
             */
            private String create_time;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public void setSchool_name(String school_name) {
                this.school_name = school_name;
            }

            public String getRefuse_time() {
                return refuse_time;
            }

            public void setRefuse_time(String refuse_time) {
                this.refuse_time = refuse_time;
            }

            public String getProcess_name() {
                return process_name;
            }

            public void setProcess_name(String process_name) {
                this.process_name = process_name;
            }

            public String getInvite_time() {
                return invite_time;
            }

            public void setInvite_time(String invite_time) {
                this.invite_time = invite_time;
            }

            public String getView_time() {
                return view_time;
            }

            public void setView_time(String view_time) {
                this.view_time = view_time;
            }

            public int getProcess() {
                return process;
            }

            public void setProcess(int process) {
                this.process = process;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getMajor() {
                return major;
            }

            public void setMajor(String major) {
                this.major = major;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getSchool_id() {
                return school_id;
            }

            public void setSchool_id(int school_id) {
                this.school_id = school_id;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getIntention_job() {
                return intention_job;
            }

            public void setIntention_job(String intention_job) {
                this.intention_job = intention_job;
            }

            public int getIntention_salary_start() {
                return intention_salary_start;
            }

            public void setIntention_salary_start(int intention_salary_start) {
                this.intention_salary_start = intention_salary_start;
            }

            public int getIntention_salary_end() {
                return intention_salary_end;
            }

            public void setIntention_salary_end(int intention_salary_end) {
                this.intention_salary_end = intention_salary_end;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSchool() {
                return school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public String getIntention_salary() {
                return intention_salary;
            }

            public void setIntention_salary(String intention_salary) {
                this.intention_salary = intention_salary;
            }


            /**
             * Kept apart from name; setting one leaves the other unchanged, so display code must
             * choose which to show.
             */
            private String nickname;


            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

        }


    }
}
