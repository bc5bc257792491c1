package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/center/getVipCard (http/APIService).
 */
public class VipCardResult extends BaseResult {
}
