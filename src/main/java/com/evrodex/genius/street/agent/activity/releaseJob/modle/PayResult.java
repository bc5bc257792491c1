package com.evrodex.genius.street.agent.activity.releaseJob.modle;

import java.util.Map;

/**
 * Result map of the Alipay SDK call, read as user.model.PayResult reads it.
 */
public class PayResult extends com.evrodex.genius.street.user.model.PayResult {

    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
