/*
 * Requests a school list from HttpEngine, filtered by a type and a name, and passes the outcome to
 * the attached SelSchoolView. getSchoolList returns at once, and the Observer handed to HttpEngine
 * later reports either the result or an error. The attached view is the only mutable state:
 * attachView sets it, detachView clears it, and each callback checks for null first, so a response
 * that arrives after detach is dropped. Success sets the page to NORMAL, failure sets it to ERROR,
 * and both paths hide the progress dialog.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.SelSchoolView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSchoolResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelSchoolPresenter implements BasePrecenter<SelSchoolView> {

    /**
     * Null until attachView runs and again after detachView; callbacks read it when the response
     * arrives, not when the request was made.
     */
    private SelSchoolView mView;

    /**
     * Final and set only by the injected constructor; every request this presenter makes goes
     * through it.
     */
    private final HttpEngine httpEngine;

    @Inject
    public SelSchoolPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelSchoolView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * type and name go unchanged to HttpEngine; nothing is returned here, and the result reaches
     * the view through getSelSchoolResult or an ERROR page state.
     */
    public void getSchoolList(int type, String name) {
        httpEngine.getSelSchoolListAgent(type, name, new Observer<SelSchoolResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SelSchoolResult selSchoolResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.hideProgressDialog();
                    mView.getSelSchoolResult(selSchoolResult);
                }
            }
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    mView.hideProgressDialog();
                    // Logged only while a view is attached; after detachView the error is dropped
                    // without a trace.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
