/*
 * Callbacks that deliver a registration BaseResult and an SmsCodeResult, with the same SMS
 * signature as LoginView and ModifyPhoneView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface RegisterView extends BaseView {
    void getRegister(BaseResult baseResult);

    void getSmsCode(SmsCodeResult smsCodeResult);
}
