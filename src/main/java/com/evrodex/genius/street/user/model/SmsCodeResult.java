package com.evrodex.genius.street.user.model;

import com.evrodex.genius.street.base.BaseResult;

/**
 * Answer of user/login/sendSms, company/login/sendSms, company/center/bindMsg (http/APIService).
 */
public class SmsCodeResult extends BaseResult {
}
