/*
 * Callbacks that deliver a LoginResult through getWxLoginResult and getBandPhone, plus an
 * SmsCodeResult; getWxLoginResult and getSmsCode match the signatures in LoginView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult loginResult);

    void getSmsCode(SmsCodeResult smsCodeResult);

    void getBandPhone(LoginResult loginResult);
}
