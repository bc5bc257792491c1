/*
 * Presenter that sends an exit request through HttpEngine and reports the outcome to an EixtView.
 * The progress dialog is shown before the request. It is hidden in onNext, onError and onComplete,
 * and each of those checks for an attached view first, so after detachView the callbacks leave the
 * view alone.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.EixtView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ExitPresenter implements BasePrecenter<EixtView> {

    private final HttpEngine httpEngine;
    private EixtView eixtView;

    @Inject
    public ExitPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(EixtView eixtView) {
        this.eixtView = eixtView;
    }

    @Override
    public void detachView() {
        this.eixtView = null;
    }


    /**
     * Needs an attached view, because the dialog is shown without a null check. Only onNext passes
     * the BaseResult to getEixt. An error just hides the dialog and logs the message, so the view
     * gets no error callback.
     */
    public void getExit() {
        eixtView.showProgressDialog();
        httpEngine.getExit(new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (eixtView != null) {
                    eixtView.hideProgressDialog();
                    eixtView.getEixt(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (eixtView != null) {
                    eixtView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {
                if (eixtView != null) {
                    eixtView.hideProgressDialog();
                }
            }
        });
    }
}
