/*
 * Requests the sub-cities of a parent id through HttpEngine and shows them on an attached
 * SubCityView. Success sets the page to NORMAL and then passes on the SelSubCityResult; failure
 * sets ERROR and logs the message. The pid goes through unchanged, and a call made with no view
 * attached still sends the request, with the result simply discarded.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSubCityResult;
import com.evrodex.genius.street.user.pview.SubCityView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubCityPresenter implements BasePrecenter<SubCityView> {

    private final HttpEngine httpEngine;
    private SubCityView mView;

    @Inject
    public SubCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SubCityView subCityView) {
        this.mView = subCityView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getSubCity(String pid) {
        httpEngine.getSubCity(pid, new Observer<SelSubCityResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSubCityResult selSubCityResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    mView.getSubCity(selSubCityResult);
                }
            }

            // Both the page-state change and the log happen only with a view attached, so a
            // failure after detachView leaves no trace in the log.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                    L.e("error="+e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
