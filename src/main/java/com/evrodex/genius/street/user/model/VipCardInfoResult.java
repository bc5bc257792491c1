package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/center/vip (http/APIService).
 */
public class VipCardInfoResult extends BaseResult {
}
