/*
 * Contract extending BaseView with three callbacks; getWxLoginResult and getBandPhone both take a
 * LoginResult, and getSmsCode takes an SmsCodeResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface WxLoginView extends BaseView {
    void getWxLoginResult(LoginResult loginResult);
    void getBandPhone(LoginResult  loginResult);
    void  getSmsCode(SmsCodeResult  result);
}
