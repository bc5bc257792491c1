// Stand-in for com.umeng.umsdk:push (not served on Maven Central with the com.umeng.message.api API
// that the code calls; the served push 6.0.1 lacks that package and registers through another
// callback): the result of registering the device for push.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
