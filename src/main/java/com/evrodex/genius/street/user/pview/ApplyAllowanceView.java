/*
 * Callback contract for a screen that receives a CompanyListResult and, through a separate method,
 * the BaseResult of the vipReturn request.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CompanyListResult;

public interface ApplyAllowanceView extends BaseView {
    void getCompanyListResult(CompanyListResult result);
    void vipReturnResult(BaseResult result);
}
