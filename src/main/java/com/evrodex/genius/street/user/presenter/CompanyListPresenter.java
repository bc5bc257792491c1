/*
 * Fetches one page of a company list for a given action through the injected HttpEngine and passes
 * it to the attached CompanyListView. A result sets the page state to NORMAL before delivering the
 * data, and a failure sets ERROR and logs the message. Because both callbacks check the view for
 * null, a response after detachView is dropped.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.BigCompanyListResult;
import com.evrodex.genius.street.user.pview.CompanyListView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyListPresenter implements BasePrecenter<CompanyListView>  {
    private final HttpEngine httpEngine;
    private CompanyListView mView;

    @Inject
    public CompanyListPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyListView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * action, page and count go to the server unchanged, so each page is a separate request; the
     * view is responsible for appending or replacing pages.
     */
    public void getBigCompanyListResult(String action, int page, int count){
        httpEngine.getBigCompanyListResult(action, page, count, new Observer<BigCompanyListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BigCompanyListResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getCompanyList(result);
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
