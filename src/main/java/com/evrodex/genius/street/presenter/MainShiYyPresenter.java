/*
 * Loads one page of resume messages for a MianShiYyView and reports it together with a page state.
 * getMessageListResult sends page and rows to HttpEngine. On success the view is set to NORMAL
 * before it receives the result. On failure it is set to ERROR and the error message is logged.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.pview.MianShiYyView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainShiYyPresenter implements BasePrecenter<MianShiYyView> {
    private final HttpEngine httpEngine;
    /**
     * Held between attachView and detachView. The callbacks do nothing while it is null.
     */
    private MianShiYyView resumeMessageView;
    @Inject
    public MainShiYyPresenter(HttpEngine httpEngine){
        this.httpEngine = httpEngine;
    }
    @Override
    public void attachView(MianShiYyView mianShiYyView) {
        this.resumeMessageView = mianShiYyView;
    }

    @Override
    public void detachView() {
        this.resumeMessageView = null;
    }

    public void getMessageListResult(final int page, int rows){
        // The Disposable is not stored, so a detached presenter still receives the response and
        // relies on the null checks.
        httpEngine.getResumeMessageListResult(page, rows,new Observer<ResumeMessageListResult>(){
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeMessageListResult resumeMessageListResult) {
                if(resumeMessageView!=null){
                    resumeMessageView.setPageState(PageState.NORMAL);
                    resumeMessageView.getResumeMessage(resumeMessageListResult);
                }
            }

            // No substitute result is delivered on error; the view only sees the ERROR state.
            // Nothing is logged if the view is already detached.
            @Override
            public void onError(Throwable e) {
                if (resumeMessageView != null) {
                    resumeMessageView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
