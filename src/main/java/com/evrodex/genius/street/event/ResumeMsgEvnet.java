/*
 * Event carrying a tag; its int data field stays 0 unless it is assigned.
 */
package com.evrodex.genius.street.event;

public class ResumeMsgEvnet {
    public int data;
    public String tag;
    public ResumeMsgEvnet(String tag){
        this.tag=tag;
    }
}
