/*
 * Checks for an app update through HttpEngine and passes the UpDataResult to the attached
 * MainView. onNext checks the view for null, so a reply arriving after detachView is dropped. The
 * request's Disposable is not held, so detaching does not cancel the check.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.xyp_pview.MainView;
import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.UpDataResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MainPresenter implements BasePrecenter<MainView> {

    private final HttpEngine httpEngine;
    private MainView mView;

    @Inject
    public MainPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(MainView mainView) {
        this.mView = mainView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getUpdate(){
        // Sends the same request, with the same "1" argument, as LoginPresenter.getUpdate.
        httpEngine.getUpdateResult("1", new Observer<UpDataResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UpDataResult upDataResult) {
                if (mView != null){
                    mView.getUpdateResult(upDataResult);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
