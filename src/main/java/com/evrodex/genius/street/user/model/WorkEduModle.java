/*
 * One resume work-experience entry that can be passed around both as Serializable and as
 * Parcelable. writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must stay in step.
 * category_str has only a getter, so nothing in this class sets it except the Parcel constructor.
 */
package com.evrodex.genius.street.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One work experience of a resume (work_suffer); the editors also send the list back as JSON.
 */
public class WorkEduModle implements Serializable, Parcelable {

    private String category;
    private String category_str;
    private String company_name;
    private String content;
    private String end_time;
    private int has_work;
    private String job_name;
    private String salary_end;
    private String salary_start;
    private String start_time;
    private String type;

    /**
     * Leaves every String field null and has_work at 0, for code that fills the entry through the
     * setters.
     */
    public WorkEduModle() {
    }

    /**
     * The resume editors pass the whole work list on with putParcelableArrayList("dataList").
     */
    protected WorkEduModle(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Adding, removing or moving a field in
        // only one of the two shifts every later value, for example has_work's int would then be
        // read where a string is expected.
        category = in.readString();
        category_str = in.readString();
        company_name = in.readString();
        content = in.readString();
        end_time = in.readString();
        has_work = in.readInt();
        job_name = in.readString();
        salary_end = in.readString();
        salary_start = in.readString();
        start_time = in.readString();
        type = in.readString();
    }

    /**
     * Android rebuilds parcelled objects through a public static final field named CREATOR, for
     * example when the list is read back with getParcelableArrayList; renaming it or making it
     * non-static breaks unparcelling.
     */
    public static final Creator<WorkEduModle> CREATOR = new Creator<WorkEduModle>() {
        @Override
        public WorkEduModle createFromParcel(Parcel in) {
            return new WorkEduModle(in);
        }

        @Override
        public WorkEduModle[] newArray(int size) {
            return new WorkEduModle[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(category_str);
        dest.writeString(company_name);
        dest.writeString(content);
        dest.writeString(end_time);
        // has_work is the only int field, so it uses writeInt to match the readInt in the Parcel
        // constructor.
        dest.writeInt(has_work);
        dest.writeString(job_name);
        dest.writeString(salary_end);
        dest.writeString(salary_start);
        dest.writeString(start_time);
        dest.writeString(type);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * category_str has no setter, unlike category.
     */
    public String getCategory_str() {
        return category_str;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getHas_work() {
        return has_work;
    }

    public void setHas_work(int has_work) {
        this.has_work = has_work;
    }

    public String getJob_name() {
        return job_name;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public String getSalary_end() {
        return salary_end;
    }

    public void setSalary_end(String salary_end) {
        this.salary_end = salary_end;
    }

    public String getSalary_start() {
        return salary_start;
    }

    public void setSalary_start(String salary_start) {
        this.salary_start = salary_start;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
