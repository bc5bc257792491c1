package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * The chat module's name for the app's custom-message event.
 */
public class CustomMsgEvent extends com.evrodex.genius.street.event.CustomMsgEvent {
    public CustomMsgEvent(String tagname, String data) {
        super(tagname, data);
    }

    public CustomMsgEvent(String tagname) {
        super(tagname);
    }
}
