// Stand-in for com.umeng.umsdk:push (not served on Maven Central with the com.umeng.message.api API
// that the code calls; the served push 6.0.1 lacks that package and registers through another
// callback): one push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String ticker;
    public String title;
    public String text;
    /** Payload of a custom (not shown) message or action. */
    public String custom;
    /** Key/value pairs sent with the message. */
    public Map<String, String> extra = new HashMap<>();
}
