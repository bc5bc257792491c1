/*
 * Fetches the allowance record for a given id and delivers it to the attached view. The view is
 * stored in mView between attachView and detachView, and both callbacks check it for null. Nothing
 * here changes the page state.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.model.AllowanceInfo;
import com.evrodex.genius.street.user.pview.ApplyAllowanceDetailView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ApplyAllanceDetailPresenter implements BasePrecenter<ApplyAllowanceDetailView> {
    private final HttpEngine httpEngine;
    private ApplyAllowanceDetailView mView;


    @Inject
    public ApplyAllanceDetailPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(ApplyAllowanceDetailView mainView) {
        mView = mainView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public void getUserAllowance(int id) {
        httpEngine.getUserAllowance(id, new Observer<AllowanceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AllowanceInfo userInfo) {
                if (mView != null) {
                    mView.getAllowanceInfoResult(userInfo);
                }
            }

            // The view has a single entry point, getAllowanceInfoResult, for both outcomes. A
            // failure is turned into an AllowanceInfo with code -1 and a fixed message, so the
            // view tells success from failure by the code. No reply is handed over while no view
            // is attached.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    AllowanceInfo userInfo = new AllowanceInfo();
                    userInfo.setCode(-1);
                    userInfo.setMsg("网络错误，请重试!");
                    mView.getAllowanceInfoResult(userInfo);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
