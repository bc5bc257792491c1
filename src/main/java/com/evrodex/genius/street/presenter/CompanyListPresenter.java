/*
 * Fetches a page of companies from HttpEngine and updates the attached CompanyListView with both
 * its page state and the list. The view reference lives between attachView and detachView. Each
 * callback checks it, so a response that lands after detach is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.BigCompanyListResult;
import com.evrodex.genius.street.pview.CompanyListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyListPresenter implements BasePrecenter<CompanyListView> {

    private final HttpEngine httpEngine;
    private CompanyListView companyListView;

    @Inject
    public CompanyListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyListView mainView) {
        companyListView = mainView;
    }

    @Override
    public void detachView() {
        companyListView = null;
    }

    /**
     * action, page and pageSize are passed unchanged to getBigCompanyListResult. On success the
     * state is set to NORMAL before the list is delivered. On failure it is set to ERROR and the
     * error message is logged. Neither happens without an attached view, and completion does
     * nothing.
     */
    public void getBigCompanyListResult(String action, int page, int pageSize){
        httpEngine.getBigCompanyListResult(action,page, pageSize, new Observer<BigCompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BigCompanyListResult result) {
                if (companyListView != null) {
                    companyListView.setPageState(PageState.NORMAL);
                    companyListView.getCompanyList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyListView != null) {
                    companyListView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
