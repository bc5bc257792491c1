/*
 * Two callbacks: an SmsCodeResult for the code request and a BaseResult for the password change.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

/*
 * 忘记密码
 * */
public interface ForgetPasswordView extends BaseView {
    void getSmsCode(SmsCodeResult smsCodeResult);

    void getModifyPassword(BaseResult result);
}
