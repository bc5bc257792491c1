/*
 * Two callbacks: the VIP return outcome as a BaseResult, and a company list as CompanyListResult.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CompanyListResult;

public interface VipReturnView extends BaseView {
    void vipReturnResult(BaseResult result);
    void getCompanyListResult(CompanyListResult result);
}
