/*
 * Contract extending BaseView that receives a BaseResult through getRegister and an SmsCodeResult
 * through getSmsCode.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface RegisterView extends BaseView {
    void getRegister(BaseResult result);
    void  getSmsCode(SmsCodeResult  result);
}
