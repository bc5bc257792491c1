/*
 * Loads one page of a user's collected items through the injected HttpEngine and shows it on the
 * attached CompanyCollectionView. A result sets the page state to NORMAL and then delivers the
 * list. A failure sets ERROR and logs the message. Nothing touches the view outside the callbacks,
 * so a reply that arrives after detachView is ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.pview.CompanyCollectionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyCollectionPresenter implements BasePrecenter<CompanyCollectionView> {
    private final HttpEngine httpEngine;
    private CompanyCollectionView mView;

    @Inject
    public CompanyCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyCollectionView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * page, count and type are forwarded unchanged, so paging and filtering are left to the
     * server. Each call issues a new request with no caching.
     */
    public void getCompanyist(int page,int count,String type){
        httpEngine.getCollectListResult(page, count, type, new Observer<CollectListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectListResult result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(result);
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
