/*
 * Loads the list of welfare items through HttpEngine and passes it to the attached
 * WelfareListView. Before the request is sent, the page switches to the loading state. A
 * successful response returns it to normal and delivers the list, and a failure sets the error
 * state and logs the message. The view is held in a field that attachView sets and detachView
 * clears, and callbacks skip any null view.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.activity.releaseJob.modle.WelfareListModle;
import com.evrodex.genius.street.agent.activity.releaseJob.view.WelfareListView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectWelfarePresenter implements BasePrecenter<WelfareListView> {
    private final HttpEngine httpEngine;
    /**
     * Holds the attached WelfareListView. It is null before attachView and after detachView, and
     * every use checks for that.
     */
    private WelfareListView selectIndustryView;

    @Inject
    public SelectWelfarePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WelfareListView mvpView) {
        this.selectIndustryView = mvpView;
    }

    @Override
    public void detachView() {
        this.selectIndustryView = null;
    }

    public void getWelfareList() {
        // The request is sent even when no view is attached; only the loading state is skipped.
        if (selectIndustryView != null) {
            selectIndustryView.setPageState(PageState.LOADING);
        }
        httpEngine.getWelfareList(new Observer<WelfareListModle>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WelfareListModle industryList) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.NORMAL);
                    selectIndustryView.getWelfareList(industryList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (selectIndustryView != null) {
                    selectIndustryView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
