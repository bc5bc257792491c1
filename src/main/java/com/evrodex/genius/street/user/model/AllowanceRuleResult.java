package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/center/allowanceRule (http/APIService).
 */
public class AllowanceRuleResult extends BaseResult {
}
