package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * General EventBus message of the app: Tagname names the event, the other fields carry its values.
 * Which field holds what depends on the tag (e.g. "select_industry": one/two ids, three/four names;
 * "select_more": the filter positions, one/two the salary range; "resumeRefresh": one the name,
 * two the share key, time_location the id, education_position the template id).
 */
public class EventMessage {
    public String Tagname;
    public String one;
    public String two;
    public String three;
    public String four;

    public int time_location;
    public int education_position;
    public int internshipExperience_position;
    public int workExperience_position;
    public int companyNature_position;
    public int companyScale_position;
    public String companyWelfare_position;
    public String companyIndustry_position;

    public EventMessage(String tagname) {
        Tagname = tagname;
    }

    public EventMessage(String tagname, String one) {
        Tagname = tagname;
        this.one = one;
    }

    public EventMessage(String tagname, String one, String two) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
    }

    public EventMessage(String tagname, String one, String two, String three, String four) {
        Tagname = tagname;
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
    }

    public EventMessage(String tagname, String name, int id, int tplId, String shareKey) {
        Tagname = tagname;
        this.one = name;
        this.time_location = id;
        this.education_position = tplId;
        this.two = shareKey;
    }

    public EventMessage(String tagname, int time_location, int education_position, int internshipExperience_position,
                        int workExperience_position, int companyNature_position, int companyScale_position,
                        String salaryMin, String salaryMax, String companyWelfare_position, String companyIndustry_position) {
        Tagname = tagname;
        this.time_location = time_location;
        this.education_position = education_position;
        this.internshipExperience_position = internshipExperience_position;
        this.workExperience_position = workExperience_position;
        this.companyNature_position = companyNature_position;
        this.companyScale_position = companyScale_position;
        this.one = salaryMin;
        this.two = salaryMax;
        this.companyWelfare_position = companyWelfare_position;
        this.companyIndustry_position = companyIndustry_position;
    }
}
