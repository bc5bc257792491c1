/*
 * Callback contract for a password screen: an SmsCodeResult from the SMS code request and a
 * BaseResult from the modify-password request.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface ForgetPasswordView extends BaseView{
    void getSmsCode(SmsCodeResult result);
    void getModifyPassword(BaseResult result);
}
