/*
 * Saves the user's school experience through HttpEngine and hands the reply back to the attached
 * PerfectSchoolExperienceView, which shows a progress dialog while the request runs. attachView
 * and detachView set and clear the view, and each callback first checks it for null.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.PerfectSchoolExperienceView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 文件名: PerfectSchoolExperiencePresenter
 */
public class PerfectSchoolExperiencePresenter implements BasePrecenter<PerfectSchoolExperienceView> {
    /**
     * Null until attachView and again after detachView.
     */
    private PerfectSchoolExperienceView mView;
    private final HttpEngine httpEngine;

    @Inject
    public PerfectSchoolExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PerfectSchoolExperienceView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Sends school_exp as a single string to setProfileSchoolExperiencesResult. Success hides the
     * dialog and calls getPerfectSchoolExperience. Failure hides it and logs, and passes no result
     * to the view.
     */
    public void getPerfectSchoolExperience(String school_exp) {

        if (mView != null) {
            mView.showProgressDialog();
        }
        httpEngine.setProfileSchoolExperiencesResult(school_exp, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getPerfectSchoolExperience(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
