/*
 * Adds only an empty DataBean type to BaseResult, with no data field.
 */
package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/vip/info (http/APIService).
 */
public class VipBenefitResult extends BaseResult {

    public static class DataBean {
    }
}
