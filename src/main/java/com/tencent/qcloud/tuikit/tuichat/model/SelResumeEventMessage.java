package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * Tells the chat screen that a resume was delivered from the resume list ("sel_resume"), so it
 * sends the matching resume message.
 */
public class SelResumeEventMessage {
    public String Tagname;
    public int resume_type;
    public int down_type;
    public int attach_resume_id;
    public String resume_name;
    public String resume_path;

    public SelResumeEventMessage(String tagname, int resume_type, int down_type, int attach_resume_id,
                                 String resume_name, String resume_path) {
        Tagname = tagname;
        this.resume_type = resume_type;
        this.down_type = down_type;
        this.attach_resume_id = attach_resume_id;
        this.resume_name = resume_name;
        this.resume_path = resume_path;
    }
}
