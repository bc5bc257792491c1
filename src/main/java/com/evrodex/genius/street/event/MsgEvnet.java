/*
 * Event pairing a public int value with a public string tag.
 */
package com.evrodex.genius.street.event;

public class MsgEvnet {
    public int data;
    public String tag;
    public MsgEvnet( int data,String tag){
        this.data=data;
        this.tag=tag;
    }
}
