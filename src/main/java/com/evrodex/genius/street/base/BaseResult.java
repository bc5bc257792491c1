package com.evrodex.genius.street.base;

import java.io.Serializable;

/**
 * Envelope of every API answer: {"code":1,"msg":"...","data":...}. code 1 is success, 0 a failure
 * whose msg is shown, -5 an expired or missing token. The result classes add their own data field.
 */
public class BaseResult implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
