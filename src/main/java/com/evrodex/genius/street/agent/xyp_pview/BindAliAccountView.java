/*
 * Two callbacks: a BaseResult for the bind request and an SmsCodeResult for the code request.
 */
package com.evrodex.genius.street.agent.xyp_pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.SmsCodeResult;

public interface BindAliAccountView extends BaseView {
    void bindResult(BaseResult baseResult);

    void getSmsCode(SmsCodeResult smsCodeResult);
}
