/*
 * Loads the user's resume through HttpEngine and passes the MyResumeResult to an attached
 * MyResumeView, setting the page state to NORMAL. detachView clears the view, and each callback
 * checks it, so a response arriving after detaching is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.MyResumeResult;
import com.evrodex.genius.street.pview.MyResumeView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MyResumePresenter implements BasePrecenter<MyResumeView> {

    private MyResumeView resumeView;

    private final HttpEngine httpEngine;

    @Inject
    public MyResumePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MyResumeView resumeView) {
        this.resumeView = resumeView;
    }

    @Override
    public void detachView() {
        this.resumeView = null;
    }

    public void getUserResume(){
        httpEngine.getUserResume(new Observer<MyResumeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyResumeResult baseResult) {
                if (resumeView != null) {
                    resumeView.setPageState(PageState.NORMAL);
                    resumeView.getResumeResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (resumeView != null) {
                    // A failure does not set an ERROR page state. It is replaced by a locally
                    // built result with code -1 and a fixed retry message, so the view must check
                    // the code to tell a failure from a real response.
                    MyResumeResult baseResult = new MyResumeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    resumeView.setPageState(PageState.NORMAL);
                    resumeView.getResumeResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
