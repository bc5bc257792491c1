package com.evrodex.genius.street.event;

/**
 * Outcome of a WeChat/Alipay payment as the pay screens read it: errorCode 0 paid, -1 failed
 * (errorString says why), -2 cancelled by the user.
 */
public class PayEvent {
    private final int errorCode;
    private final String errorString;

    public PayEvent(int errorCode, String errorString) {
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }
}
