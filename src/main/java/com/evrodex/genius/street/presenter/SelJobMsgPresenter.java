/*
 * Loads job-type selection data through HttpEngine and hands it to an attached MySelMsgView. A
 * failure is also delivered through getMySelMsgResult, as a result built locally with code -1. The
 * view therefore handles success and failure in one callback, and the page state tells the two
 * apart.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.model.SelJobTypeResult;
import com.evrodex.genius.street.pview.MySelMsgView;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelJobMsgPresenter implements BasePrecenter<MySelMsgView> {
    private final HttpEngine httpEngine;
    private MySelMsgView mySelMsgView;

    @Inject
    public SelJobMsgPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(MySelMsgView mySelMsgView) {
        this.mySelMsgView = mySelMsgView;
    }

    @Override
    public void detachView() {
        mySelMsgView = null;
    }

    public void getSelJobMsg() {
        // The query arguments are fixed here, so callers cannot choose them.
        httpEngine.getSelJobMsg("", 1, new Observer<SelJobTypeResult>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull SelJobTypeResult jobTypeResult) {
                if (mySelMsgView != null) {
                    mySelMsgView.setPageState(PageState.NORMAL);
                    mySelMsgView.getMySelMsgResult(jobTypeResult);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mySelMsgView != null) {
                    // Built locally so the view still gets a result object when no response came.
                    // Code -1 and a fixed message fill the same fields the view reads on success.
                    SelJobTypeResult tError = new SelJobTypeResult();
                    tError.setCode(-1);
                    tError.setMsg("网络错误，请重试!");

                    // The page state is set before the result is handed over, the same order used
                    // on success.
                    mySelMsgView.setPageState(PageState.ERROR);
                    mySelMsgView.getMySelMsgResult(tError);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
