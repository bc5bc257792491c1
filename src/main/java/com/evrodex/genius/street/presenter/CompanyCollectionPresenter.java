/*
 * Loads a page of collected items through HttpEngine and pushes both the page state and the list
 * into the attached CompanyCollectionView. attachView sets the view field and detachView clears
 * it. Every callback checks that field, so responses arriving after detach are discarded.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.CollectListResult;
import com.evrodex.genius.street.pview.CompanyCollectionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CompanyCollectionPresenter implements BasePrecenter<CompanyCollectionView> {

    private final HttpEngine httpEngine;
    private CompanyCollectionView companyCollectionView;

    @Inject
    public CompanyCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(CompanyCollectionView mainView) {
        this.companyCollectionView = mainView;
    }

    @Override
    public void detachView() {
        companyCollectionView = null;
    }

    /**
     * page, count and reference are passed unchanged to getCollectListResult. On success the view
     * is switched to NORMAL before it receives the list, so it shows content rather than a stale
     * error or loading state. On failure it is switched to ERROR and the message is logged. Both
     * steps happen only while a view is attached, so errors after detach are not even logged.
     */
    public void getCompanyist(int page,int count,String reference){
        httpEngine.getCollectListResult(page,count,reference, new Observer<CollectListResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CollectListResult result) {
                if (companyCollectionView != null) {
                    companyCollectionView.setPageState(PageState.NORMAL);
                    companyCollectionView.getJobCollection(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (companyCollectionView != null) {
                    companyCollectionView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
