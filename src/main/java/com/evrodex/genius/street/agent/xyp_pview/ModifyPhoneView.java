/*
 * Callback contract extending BaseView that receives an SmsCodeResult through getSmsCode and a
 * BaseResult through getModifyPhoneResult.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface ModifyPhoneView extends BaseView {
    void getSmsCode(SmsCodeResult  result);
    void getModifyPhoneResult(BaseResult  result);
}
