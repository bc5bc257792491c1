/*
 * Sends the exit request through HttpEngine for an EixtView and shows the view's progress dialog
 * around it. getExit shows the dialog before the call, and both onNext and onError hide it, so the
 * dialog closes however the request ends, provided a view is still attached. Success passes the
 * BaseResult to getEixt; failure only logs the message.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.EixtView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ExitPresenter implements BasePrecenter<EixtView> {

    private EixtView mView;
    private final HttpEngine httpEngine;

    @Inject
    public ExitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EixtView eixtView) {
        mView = eixtView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The dialog is shown only if a view is attached when this is called, but it is hidden only if
     * a view is attached when the reply arrives.
     */
    public void getExit() {
        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.getExit(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getEixt(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    // The view gets no result on failure; only the log records the error.
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
