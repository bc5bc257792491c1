/*
 * An SmsCodeResult through getSmsCode and a BaseResult through getModifyPhoneResult, the same
 * shape as ForgetPasswordView.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SmsCodeResult;

public interface ModifyPhoneView extends BaseView {
    void getSmsCode(SmsCodeResult result);

    void getModifyPhoneResult(BaseResult result);
}
