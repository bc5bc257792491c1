/*
 * Sends two profile updates, a school experience string and a self-assessment text, through
 * HttpEngine and reports each BaseResult to an attached SelfAssessmentView. Both methods follow
 * the same order: show a progress dialog if a view is attached, start the request, then hide the
 * dialog first thing in onNext or onError. Callbacks check mView when they run, so a view detached
 * mid-request is not touched. Failures only log the message; the view receives no result in that
 * case.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.SelfAssessmentView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelfAssessmentPresenter implements BasePrecenter<SelfAssessmentView> {

    private final HttpEngine httpEngine;
    private SelfAssessmentView mView;

    @Inject
    public SelfAssessmentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelfAssessmentView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    //完善学校经历
    public void getPerfectSchoolExperience(String school_exp) {
        // Without a view the request still goes out; only the dialog is skipped.
        if (mView != null)
            mView.showProgressDialog();

        httpEngine.setProfileSchoolExperiencesResult(school_exp, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult updateProfileResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getPerfectSchoolExperience(updateProfileResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on failure too, since no result callback follows an error
                // and it would otherwise stay open.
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

    //写自我评价
    public void getSelfAssessment(String profile) {
        // Same show, request, hide sequence as getPerfectSchoolExperience, but posts the profile
        // text and reports through getSelfAssessmentResult.
        if (mView != null)
            mView.showProgressDialog();

        httpEngine.setSelfAssessmentResult(profile, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult updateProfileResult) {
                if (mView != null) {
                    mView.hideProgressDialog();
                    mView.getSelfAssessmentResult(updateProfileResult);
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
