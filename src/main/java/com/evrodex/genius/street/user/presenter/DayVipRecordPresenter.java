/*
 * Presenter that loads a page of day-VIP records through HttpEngine for DayVipRecordView. It has
 * one request method. Its callbacks update the view's page state and pass the result on, but only
 * while a view is attached between attachView and detachView.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.DayVipRecordResult;
import com.evrodex.genius.street.user.pview.DayVipRecordView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DayVipRecordPresenter implements BasePrecenter<DayVipRecordView> {
    private final HttpEngine httpEngine;
    private DayVipRecordView mView;

    @Inject
    public DayVipRecordPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(DayVipRecordView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * page and count go to HttpEngine.getDayVipRecord unchanged. Validating them and advancing
     * pages are left to the caller.
     */
    public void getDayVipRecord(int page, int count){
       httpEngine.getDayVipRecord(page, count, new Observer<DayVipRecordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DayVipRecordResult voteMessageListResult) {

                // NORMAL is set before getDayVipRecordResult is called, so the page leaves any
                // error or loading state before the data arrives.
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getDayVipRecordResult(voteMessageListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the page goes to ERROR and the message is logged. The view gets no
                // result object, so it must rely on the ERROR state alone.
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
