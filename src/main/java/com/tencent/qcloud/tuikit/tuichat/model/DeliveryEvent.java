package com.tencent.qcloud.tuikit.tuichat.model;

/**
 * Asks the open chat screen to send a custom message: tag "deliveryEvent" (a student's resume
 * card) or "deliveryEventAgent" (an agent's interview invitation); data is the message's JSON.
 */
public class DeliveryEvent {
    public String tag;
    public String data;

    public DeliveryEvent(String tag, String data) {
        this.tag = tag;
        this.data = data;
    }
}
