/*
 * Saves the user's base personal information through HttpEngine for an attached
 * PerfectPersonalInfoView and shows a progress dialog while the request runs. On success the
 * dialog is hidden and the BaseResult is passed to the view. On error the dialog is hidden and the
 * message logged, with no result given to the view. detachView clears the view and the callbacks
 * check it, so a response after detaching is dropped.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.PerfectPersonalInfoView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PerfectPersonalInfoPresenter implements BasePrecenter<PerfectPersonalInfoView> {

    private PerfectPersonalInfoView perfectPersonalInfoView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectPersonalInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectPersonalInfoView mvpView) {
        perfectPersonalInfoView = mvpView;
    }

    @Override
    public void detachView() {
        perfectPersonalInfoView = null;
    }

    public void getBaseInfo(String action,String profileStatus,String picture,String username,String sex,
                            String birthday,String city,String telephone,String email,String profile){
        // The view is used before any null check, so getBaseInfo must be called while a view is
        // attached. All ten arguments go to HttpEngine as given.
        perfectPersonalInfoView.showProgressDialog();
        httpEngine.getPerfectBaseInfoResult(action, profileStatus, picture, username, sex, birthday, city, telephone, email, profile,
                new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (perfectPersonalInfoView != null) {
                            perfectPersonalInfoView.hideProgressDialog();
                            perfectPersonalInfoView.getBaseInfo(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logging sits inside the null check, so an error that arrives after
                        // detachView is not logged.
                        if (perfectPersonalInfoView != null) {
                            perfectPersonalInfoView.hideProgressDialog();
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
