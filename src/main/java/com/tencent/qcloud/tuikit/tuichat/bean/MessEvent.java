package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * EventBus message between the chat module and the app, e.g. "restart_app" with the text to show
 * in job.
 */
public class MessEvent {
    public String Tagname;
    public String job;

    public MessEvent(String tagname, String job) {
        Tagname = tagname;
        this.job = job;
    }
}
