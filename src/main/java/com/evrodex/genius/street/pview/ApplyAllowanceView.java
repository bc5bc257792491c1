/*
 * Callbacks through which a screen receives two results: a BaseResult from the vipReturn request
 * and a CompanyListResult holding the list of companies.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CompanyListResult;

public interface ApplyAllowanceView extends BaseView {
    void vipReturnResult(BaseResult baseResult);
    void getCompanyListResult(CompanyListResult companyListResult);
}
