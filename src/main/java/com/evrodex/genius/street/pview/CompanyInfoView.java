/*
 * Callbacks beyond BaseView. CompanyInfoResult arrives through two methods, getCompanyInfo and
 * getCompanyInfoByCid. Collecting has a CollectResult getter and a BaseResult setter result,
 * alongside the JobCompanyListResult list.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.CollectResult;
import com.evrodex.genius.street.model.CompanyInfoResult;
import com.evrodex.genius.street.model.JobCompanyListResult;

public interface CompanyInfoView extends BaseView {
    void getCompanyInfo(CompanyInfoResult result);

    void getJobList(JobCompanyListResult result);

    void getCollectResult(CollectResult result);

    void getCompanyInfoByCid(CompanyInfoResult result);

    void setCollectResult(BaseResult result);
}
