/*
 * Requests a page of resume messages through HttpEngine and forwards the outcome to an attached
 * ResumeMessageView. Results only reach a screen if attachView ran before the response arrives.
 * detachView clears the reference, and each callback checks it for null, so a response that
 * arrives after detach is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.ResumeMessageListResult;
import com.evrodex.genius.street.pview.ResumeMessageView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 简历列表信息
 */

public class ResumeMessagePresenter implements BasePrecenter<ResumeMessageView> {

    private final HttpEngine httpEngine;
    /**
     * Null until attachView and again after detachView. Callbacks read it when the response
     * arrives, not when the request starts.
     */
    private ResumeMessageView resumeMessageView;

    @Inject
    public ResumeMessagePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(ResumeMessageView resumeMessageView) {
        this.resumeMessageView = resumeMessageView;
    }

    @Override
    public void detachView() {
        resumeMessageView = null;
    }

    /**
     * page and count go to HttpEngine unchanged; no range check is made here.
     */
    public void getMessageListResult(int page, int count) {
        httpEngine.getResumeMessageListResult(page, count, new Observer<ResumeMessageListResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResumeMessageListResult resumeMessageListResult) {
                if (resumeMessageView != null) {
                    resumeMessageView.setPageState(PageState.NORMAL);
                    resumeMessageView.getResumeMessage(resumeMessageListResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (resumeMessageView != null) {
                    resumeMessageView.setPageState(PageState.ERROR);
                    // The log call sits inside the null check, so an error after detach is not
                    // logged either.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
