/*
 * Login callbacks: the login result and the phone binding both arrive as LoginResult, and the SMS
 * code as SmsCodeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult result);
    void getBandPhone(LoginResult result);
    void getSmsCode(SmsCodeResult result);
}
