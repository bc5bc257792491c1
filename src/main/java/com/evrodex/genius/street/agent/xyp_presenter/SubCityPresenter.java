/*
 * Requests the sub-areas of a city code through HttpEngine and passes the SelSubCityResult to
 * SubCityView. Success sets the page to NORMAL and failure sets it to ERROR. The view reference
 * set by attachView is null-checked in each callback, so a response that arrives after detachView
 * is ignored. No progress dialog is shown or hidden.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.SubCityView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.PageState;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.SelSubCityResult;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SubCityPresenter implements BasePrecenter<SubCityView> {

    private SubCityView mView;

    private final HttpEngine httpEngine;

    @Inject
    public SubCityPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SubCityView mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * cityCode is passed to HttpEngine as given; an empty or unknown code is not checked here and
     * would surface in onNext or onError.
     */
    public void getSubCity(String cityCode) {
        httpEngine.getSubCityAgent(cityCode, new Observer<SelSubCityResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SelSubCityResult selSubCityResult) {
                if (mView != null) {
                    mView.setPageState(PageState.NORMAL);
                    // The result is forwarded whole; a server-side failure code inside it still
                    // arrives here with the page set to NORMAL.
                    mView.getSubCity(selSubCityResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.setPageState(PageState.ERROR);
                }
                // This log call is outside the null check, so an error is logged even when no view
                // is attached.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
