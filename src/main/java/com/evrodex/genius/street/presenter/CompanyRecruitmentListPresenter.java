/*
 * Loads the job postings of one company, page by page, through HttpEngine and feeds them to the
 * attached CompanyRecruitmentListView. The view field is set by attachView and cleared by
 * detachView. Every callback checks it first, so results that arrive after the screen detaches are
 * ignored.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.JobCompanyListResult;
import com.evrodex.genius.street.pview.CompanyRecruitmentListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyRecruitmentListPresenter implements BasePrecenter<CompanyRecruitmentListView> {

    private final HttpEngine httpEngine;
    private CompanyRecruitmentListView companyRecruitmentListView;

    @Inject
    public CompanyRecruitmentListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyRecruitmentListView mainView) {
        companyRecruitmentListView = mainView;
    }

    @Override
    public void detachView() {
        companyRecruitmentListView = null;
    }

    /**
     * page, count and companyid go unchanged to getCompanyJobListResult. Unlike
     * CompanyInfoPresenter.getJobList, which leaves the state alone, success here sets NORMAL
     * before handing over the list. Failure sets ERROR and logs the message, both only while a
     * view is attached.
     */
    public void getJobList(int page,int count,String companyid){
        httpEngine.getCompanyJobListResult(page,count,companyid, new Observer<JobCompanyListResult> () {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JobCompanyListResult result) {
                if (companyRecruitmentListView != null) {
                    companyRecruitmentListView.setPageState(PageState.NORMAL);
                    companyRecruitmentListView.getJobList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyRecruitmentListView != null) {
                    companyRecruitmentListView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
