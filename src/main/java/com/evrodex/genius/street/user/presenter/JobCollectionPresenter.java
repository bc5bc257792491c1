/*
 * Loads a page of collected items for an attached JobCollectionView through HttpEngine. Success
 * sets the page state to NORMAL and hands over the CollectListResult. Failure sets the state to
 * ERROR and only logs the message, so the view gets no result object on error. Every callback
 * checks mView, so responses that arrive after detachView are ignored.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.CollectListResult;
import com.evrodex.genius.street.user.pview.JobCollectionView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class JobCollectionPresenter implements BasePrecenter<JobCollectionView> {

    private JobCollectionView mView;
    private final HttpEngine httpEngine;

    @Inject
    public JobCollectionPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(JobCollectionView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * page, size and cate are forwarded unchanged. The presenter keeps no paging state, so each
     * call is independent, and the caller decides which page to ask for next.
     */
    public void getJobList(int page, int size,String cate) {
        httpEngine.getCollectListResult(page, size,cate,new Observer<CollectListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectListResult Result) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getJobCollection(Result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView!=null){
                    mView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
