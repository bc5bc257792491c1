/*
 * Loads the current user's resume through HttpEngine and hands it to the attached MyResumeView.
 * Replies after detachView are dropped, because both callbacks check mView. Failures reach the
 * view through the same getResumeResult callback, as a locally built MyResumeResult with code -1.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.MyResumeResult;
import com.evrodex.genius.street.user.pview.MyResumeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyResumePresenter implements BasePrecenter<MyResumeView> {

    private MyResumeView mView;
    private final HttpEngine httpEngine;

    @Inject
    public MyResumePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyResumeView msgDetailView) {

        mView = msgDetailView;
    }

    @Override
    public void detachView() {

        mView = null;
    }

    /**
     * No dialog is shown and no arguments are sent; the page state is set to NORMAL on both paths,
     * so the code in the result is what tells the view whether loading worked.
     */
    public void getUserResume() {

        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult baseResult) {

                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {

                if (mView != null) {
                    // Only code and message are set on the fallback; every resume field stays at
                    // its default value.
                    MyResumeResult result = new MyResumeResult();
                    result.setCode(-1);
                    result.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.NORMAL);
                    mView.getResumeResult(result);
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
