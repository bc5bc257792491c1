/*
 * Sends two kinds of profile text through HttpEngine, school experience and a self-assessment.
 * While each request runs, the attached SelfAssessmentView shows a progress dialog. A reply hides
 * the dialog and goes back to the view as a BaseResult. A failure hides the dialog and is logged.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.base.BaseResult;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.SelfAssessmentView;
import com.zhy.http.okhttp.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelfAssessmentPresenter implements BasePrecenter<SelfAssessmentView> {
    /**
     * attachView must set this before either submit method runs, because both call
     * showProgressDialog on it without a null check.
     */
    private SelfAssessmentView selfAssessmentView;
    private final HttpEngine httpEngine;

    @Inject
    public SelfAssessmentPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(SelfAssessmentView mvpView) {
        selfAssessmentView = mvpView;
    }

    @Override
    public void detachView() {
        selfAssessmentView = null;
    }

    /**
     * 提交在校经历
     */
    public void getPerfectSchoolExperience(String school_exp) {
        // The view is used directly here, so calling this before attachView or after detachView
        // throws a NullPointerException before any request is sent.
        selfAssessmentView.showProgressDialog();
        httpEngine.setProfileSchoolExperiencesResult(school_exp, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // If the view was detached in the meantime, nothing is hidden or delivered, and
                // the request is not cancelled from here because the Disposable is not kept.
                if (selfAssessmentView != null) {
                    selfAssessmentView.hideProgressDialog();
                    selfAssessmentView.getPerfectSchoolExperience(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden and the error is logged only while a view is attached.
                if (selfAssessmentView != null) {
                    selfAssessmentView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 自主评估
     */
    public void getSelfAssessment(String profile) {
        // Uses the same order as the school-experience submit, first the dialog and then the
        // request, and it needs an attached view in the same way.
        selfAssessmentView.showProgressDialog();
        httpEngine.setSelfAssessmentResult(profile, new Observer<BaseResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResult baseResult) {
                // The dialog is hidden before the result is delivered, so it is already closed
                // when the view handles the reply.
                if (selfAssessmentView != null) {
                    selfAssessmentView.hideProgressDialog();
                    selfAssessmentView.getSelfAssessmentResult(baseResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure gives the view no result, so the view learns of it only by the dialog
                // closing.
                if (selfAssessmentView != null) {
                    selfAssessmentView.hideProgressDialog();
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
