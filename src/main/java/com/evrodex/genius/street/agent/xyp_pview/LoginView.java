/*
 * Four callbacks for login: the SMS code, the login reply, a second login path, and an update
 * check.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.LoginResult;
import com.evrodex.genius.street.user.model.SmsCodeResult;
import com.evrodex.genius.street.user.model.UpDataResult;

/*
 * 登录
 * */
public interface LoginView extends BaseView {

    void getSmsCode(SmsCodeResult smsCodeResult);

    void login(LoginResult loginResult);

    /**
     * Takes the same LoginResult type as login, so the callback that fires shows which path
     * answered.
     */
    void getWxLoginResult(LoginResult wxLoginResult);

    void getUpdateResult(UpDataResult baseResult);

}
