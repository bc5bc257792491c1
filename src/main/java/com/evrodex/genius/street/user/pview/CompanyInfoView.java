/*
 * Callback contract for a company page. CompanyInfoResult arrives through two methods,
 * getCompanyInfo and getCompanyInfoByCid. The page also receives a JobCompanyListResult, a
 * CollectResult when collect state is read, and a BaseResult when it is set.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.CollectResult;
import com.evrodex.genius.street.user.model.CompanyInfoResult;
import com.evrodex.genius.street.user.model.JobCompanyListResult;

public interface CompanyInfoView extends BaseView{
    void getCompanyInfo(CompanyInfoResult result);
    void getJobList(JobCompanyListResult result);
    void getCollectResult(CollectResult result);
    void setCollectResult(BaseResult result);
    void getCompanyInfoByCid(CompanyInfoResult result);
}
