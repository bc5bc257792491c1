/*
 * Two callbacks: an SmsCodeResult through getSmsCode and a BaseResult through getModifyPassword;
 * ModifyPhoneView has the same shape.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SmsCodeResult;

public interface ForgetPasswordView extends BaseView {
    void getSmsCode(SmsCodeResult result);

    void getModifyPassword(BaseResult result);
}
