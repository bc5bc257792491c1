/*
 * Single callback receiving a JobCompanyListResult, the same type CompanyInfoView takes in its own
 * getJobList.
 */
package com.evrodex.genius.street.pview;

import com.evrodex.genius.street.base.BaseView;
import com.evrodex.genius.street.model.JobCompanyListResult;

public interface CompanyRecruitmentListView extends BaseView {
    void getJobList(JobCompanyListResult result);
}
