/*
 * A plain data holder for one custom chat message. Fields are package-private, so other classes in
 * this package can read them directly; only a few (jobName, jobInfo, job_type, salary, job_id)
 * also have getters. Each setter stores its argument unchanged, without checks or conversion, so
 * what a field holds is exactly what the caller last set. msgStatus and is_send have neither
 * setter nor getter, so only code with field access can set or read them.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * JSON payload of the app's custom chat message (businessID "job_info_yaoqing"): a job card
 * (extension 1), a delivered resume (2) or an interview invitation (3). CustomDefineMessageBean reads
 * the fields directly.
 */
public class CustomDefineMessage {
    String businessID;  // 业务标识, job_info_yaoqing
    int extension;  // 1 岗位卡片 2 投递简历 3 面试邀请
    String time;
    /**
     * Keep this spelling: comanyName is the name the setter and any code reading the field rely
     * on.
     */
    String comanyName;
    String companyInfo;
    String jobName;
    String jobInfo;
    String job_type;
    String salary;
    String settlement_type;
    String job_id;
    String image;
    int id;  // 面试记录id
    int down_type;  // 1 在线简历 2 附件简历
    int is_honesty;
    String attach_resume_id;
    String resume_name;
    String attach_path;
    /**
     * job_name, job_info and job_salary are separate fields from jobName and jobInfo; setting one
     * never fills the other.
     */
    String job_name;
    String job_info;
    String job_salary;
    int isSelf;
    /**
     * Not set by any method in this class.
     */
    String msgStatus;
    int is_send;

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    /**
     * Stored as given with no range check; values other than 1, 2 and 3 are not among the kinds
     * the field comment lists.
     */
    public void setExtension(int extension) {
        this.extension = extension;
    }

    /**
     * Kept as an unparsed String, so the caller decides its format.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setComanyName(String comanyName) {
        this.comanyName = comanyName;
    }

    public void setCompanyInfo(String companyInfo) {
        this.companyInfo = companyInfo;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(String jobInfo) {
        this.jobInfo = jobInfo;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSettlement_type(String settlement_type) {
        this.settlement_type = settlement_type;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDown_type(int down_type) {
        this.down_type = down_type;
    }

    public void setIs_honesty(int is_honesty) {
        this.is_honesty = is_honesty;
    }

    public void setAttach_resume_id(String attach_resume_id) {
        this.attach_resume_id = attach_resume_id;
    }

    public void setResume_name(String resume_name) {
        this.resume_name = resume_name;
    }

    public void setAttach_path(String attach_path) {
        this.attach_path = attach_path;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public void setJob_info(String job_info) {
        this.job_info = job_info;
    }

    public void setJob_salary(String job_salary) {
        this.job_salary = job_salary;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }
}
