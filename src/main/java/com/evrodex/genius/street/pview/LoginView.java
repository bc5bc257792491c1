/*
 * Three callbacks beyond BaseView: login and getWxLoginResult both deliver a LoginResult, and
 * getSmsCode delivers an SmsCodeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.LoginResult;
import com.evrodex.genius.street.model.SmsCodeResult;

public interface LoginView extends BaseView {
    void login(LoginResult loginProcessResult);

    void getSmsCode(SmsCodeResult result);

    void getWxLoginResult(LoginResult loginProcessResult);
}
