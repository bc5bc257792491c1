/*
 * Callbacks through which an implementer receives login results and SMS code results;
 * getWxLoginResult takes the same LoginResult type as login.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface LoginView extends BaseView {
    void login(LoginResult loginResult);

    void getSmsCode(SmsCodeResult smsCodeResult);

    void getWxLoginResult(LoginResult loginResult);
}
