/*
 * Loads job-type data for a MySelMsgView with one HttpEngine request and delivers it through an
 * RxJava Observer. Success sets the page state to NORMAL before passing the result on. Failure
 * sets it to ERROR and passes the view a locally built result with code -1 and a fixed message.
 * Results are dropped once detachView has cleared the view.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelJobTypeResult;
import com.evrodex.genius.street.user.pview.MySelMsgView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelJobMsgPresenter implements BasePrecenter<MySelMsgView> {
    private MySelMsgView mView;
    private final HttpEngine httpEngine;

    @Inject
    public SelJobMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MySelMsgView mySelMsgView) {
        mView = mySelMsgView;
    }


    @Override
    public void detachView() {
        mView = null;
    }


    public void getSelJobMsg() {

        // The first two arguments are fixed at an empty string and 1, so callers cannot choose
        // them. Changing them means changing this line.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelJobTypeResult baseResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getMySelMsgResult(baseResult);
                }
            }

            // The view receives a result on both paths, so it can tell failure apart by code -1.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    SelJobTypeResult baseResult = new SelJobTypeResult();
                    baseResult.setCode(-1);
                    baseResult.setMsg("网络错误，请重试!");
                    mView.setPageState(PageState.ERROR);
                    mView.getMySelMsgResult(baseResult);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
