package com.evrodex.genius.street.user.model;

import java.util.Map;

/**
 * Result map of the Alipay SDK call.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    /**
     * Reads the map the Alipay SDK returns from payV2: resultStatus ("9000" = paid) and result.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
