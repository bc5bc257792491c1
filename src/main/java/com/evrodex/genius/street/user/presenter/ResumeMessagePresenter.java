/*
 * Loads one page of resume messages and hands it to the attached ResumeMessageView. The page state
 * switches to NORMAL on success or ERROR on failure. attachView must come first, and after
 * detachView late callbacks are dropped by the null checks.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.ResumeMessageListResult;
import com.evrodex.genius.street.user.pview.ResumeMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResumeMessagePresenter implements BasePrecenter<ResumeMessageView> {
    private final HttpEngine httpEngine;
    private ResumeMessageView mView;

    @Inject
    public ResumeMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ResumeMessageView resumeMessageView) {
        mView = resumeMessageView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * page and count go to the request unchanged. A failure delivers no result object, so the view
     * sees only the ERROR state and must keep whatever list it already shows.
     */
    public void getMessageListResult(int page, int count) {
        httpEngine.getResumeMessageListResult(page, count, new Observer<ResumeMessageListResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResumeMessageListResult resumeMessageListResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeMessage(resumeMessageListResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    // Logged only while a view is attached, because the call sits inside the null
                    // check.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
