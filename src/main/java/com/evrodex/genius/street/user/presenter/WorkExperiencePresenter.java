/*
 * Presenter bound to a WorkExperienceView through attachView and detachView, with an injected
 * HttpEngine. getWorkExperience takes the work-experience fields and shows the progress dialog
 * when a view is attached.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.user.pview.WorkExperienceView;

import javax.inject.Inject;

public class WorkExperiencePresenter implements BasePrecenter<WorkExperienceView> {
    private WorkExperienceView mView;
    private final HttpEngine httpEngine;

    @Inject
    public WorkExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(WorkExperienceView mvpView) {
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    public void getWorkExperience(String action, String id, String company, String salary, String start, String end, String job,
                                  String industry, String job_type, String jobDescription) {


        // The null check skips the dialog when no view is attached, that is, before attachView or
        // after detachView.
        if (mView != null) {
            mView.showProgressDialog();
        }
    }
}
