/*
 * Registration callbacks: the register outcome arrives as a BaseResult, and the SMS code request
 * as SmsCodeResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.SmsCodeResult;

public interface RegisterView extends BaseView{

    void getRegister(BaseResult result);
    void getSmsCode(SmsCodeResult result);
}
