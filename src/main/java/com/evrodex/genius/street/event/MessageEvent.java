/*
 * Event with a tag name and up to four optional strings. The five constructors fill job, fuli,
 * salary and education in that order, each one adding one more, so any field past the last
 * argument given stays null.
 */
package com.evrodex.genius.street.event;

public class MessageEvent{
    public String Tagname;
    public String job;
    public String fuli;
    public String salary;
    public String education;

    /**
     * Only Tagname is set; the other four fields remain null.
     */
    public MessageEvent(String tagname) {
        Tagname = tagname;
    }

    public MessageEvent(String tagname, String job) {
        Tagname = tagname;
        this.job = job;
    }

    public MessageEvent(String tagname, String job, String fuli) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
    }

    public MessageEvent(String tagname, String job, String fuli, String salary) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
    }

    public MessageEvent(String tagname, String job, String fuli, String salary, String education) {
        Tagname = tagname;
        this.job = job;
        this.fuli = fuli;
        this.salary = salary;
        this.education = education;
    }
}
