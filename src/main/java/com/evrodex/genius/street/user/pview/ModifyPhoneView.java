/*
 * Callbacks that deliver a phone change BaseResult and an SmsCodeResult; the SMS callback matches
 * those in LoginView and RegisterView.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface ModifyPhoneView extends BaseView {
    void getModifyPhoneResult(BaseResult stringBaseResult);

    void getSmsCode(SmsCodeResult smsCodeResult);
}
