/*
 * Event carrying a tag name and optional string data; the fields are public and also reachable
 * through getters and setters.
 */
package com.evrodex.genius.street.event;

public class CustomMsgEvent {
    public String Tagname;
    public String data;

    public CustomMsgEvent(String tagname, String data) {
        Tagname = tagname;
        this.data = data;
    }

    /**
     * Leaves data null, so receivers must check it before use.
     */
    public CustomMsgEvent(String tagname) {
        Tagname = tagname;
    }

    public String getTagname() {
        return Tagname;
    }

    public void setTagname(String tagname) {
        Tagname = tagname;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
