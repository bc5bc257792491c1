/*
 * Event with four public strings: data, jobid, jobName and accid; the no-arg constructor leaves
 * all of them null until they are assigned.
 */
package com.evrodex.genius.street.event;

public class DeliveryResumeEvnet {
    public String data;
    public String jobid;
    public String jobName;
    public String accid;
    public DeliveryResumeEvnet(){}
    public DeliveryResumeEvnet(String data, String jobid, String jobName, String accid) {
        this.data = data;
        this.jobid = jobid;
        this.jobName = jobName;
        this.accid = accid;
    }
}
