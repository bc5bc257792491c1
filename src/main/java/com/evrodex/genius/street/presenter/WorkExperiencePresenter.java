/*
 * Binds a WorkExperienceView and keeps an injected HttpEngine. getWorkExperience shows that view's
 * progress dialog.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.base.BasePrecenter;
import com.evrodex.genius.street.http.HttpEngine;
import com.evrodex.genius.street.pview.WorkExperienceView;

import javax.inject.Inject;

public class WorkExperiencePresenter implements BasePrecenter<WorkExperienceView> {

    private WorkExperienceView workExperienceView;

    private final HttpEngine httpEngine;

    @Inject
    public WorkExperiencePresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }


    @Override
    public void attachView(WorkExperienceView mvpView) {
        this.workExperienceView = mvpView;
    }

    @Override
    public void detachView() {
        workExperienceView = null;
    }

    public void getWorkExperience(String action, String id, String company, String salary, String start, String end, String job, String industry, String job_type, String jobDescription) {
        // The view is used without a null check, so attachView must run before this call, or a
        // NullPointerException follows.
        workExperienceView.showProgressDialog();
    }
}
