/*
 * Callbacks that deliver a CompanyListResult and the BaseResult returned to vipReturnResult.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CompanyListResult;

public interface VipReturnView extends BaseView {
    void getCompanyListResult(CompanyListResult companyListResult);

    void vipReturnResult(BaseResult baseResult);
}
