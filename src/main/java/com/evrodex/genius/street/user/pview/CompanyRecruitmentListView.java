/*
 * Callback contract delivering a JobCompanyListResult, the type CompanyInfoView's getJobList also
 * receives, to its screen.
 */
package com.evrodex.genius.street.user.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.user.model.JobCompanyListResult;

public interface CompanyRecruitmentListView extends BaseView {
    void getJobList(JobCompanyListResult result);
}
