/*
 * Loads a company's job postings page by page through the injected HttpEngine and shows them on
 * the attached CompanyRecruitmentListView. It uses the same company job list request as
 * CompanyInfoPresenter.getJobList. Unlike that method, it sets the page state to NORMAL on success
 * as well as ERROR on failure. A response that arrives after detachView is ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.JobCompanyListResult;
import com.evrodex.genius.street.user.pview.CompanyRecruitmentListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyRecruitmentListPresenter implements BasePrecenter<CompanyRecruitmentListView> {
    private final HttpEngine httpEngine;
    private CompanyRecruitmentListView mView;

    @Inject
    public CompanyRecruitmentListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyRecruitmentListView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * id is passed as the company identifier for getCompanyJobListResult. page and count are
     * forwarded as given, so page numbering follows whatever the server expects.
     */
    public void getJobList(int page, int count,String id){
        httpEngine.getCompanyJobListResult(page, count,id, new Observer<JobCompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobCompanyListResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
