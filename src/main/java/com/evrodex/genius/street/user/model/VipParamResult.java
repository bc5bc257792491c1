package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of common/param/vip (http/APIService).
 */
public class VipParamResult extends BaseResult {
}
